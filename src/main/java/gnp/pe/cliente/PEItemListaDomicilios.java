/*
 * Table row for an address that keeps its source record, either a Kpergcdo or a Kpergloh, together
 * with a compacted address line and three phone strings for display. Constructors build these
 * strings from the record's address structure and from its first three phone entries. The boolean
 * variants format the phones with compactarTelefonoCel, and the last constructor builds a new
 * Kpergcdo from plain strings.
 */
package gnp.pe.cliente;

import gnp.ae.datos.AqItemTabla;
import gnp.pe.ModeloDatos.Kpergcdo;
import gnp.pe.ModeloDatos.Kpergloh;
import gnp.pe.comun.PEUtilidades;

public class PEItemListaDomicilios extends AqItemTabla {

	/**
	 * Each constructor sets at most one of these two records, and the other stays null.
	 */
	public Kpergcdo kpergcdo;
	public Kpergloh kpergloh;
	/**
	 * Display strings default to empty, which is also what a failed conversion leaves in any
	 * string it had not yet set.
	 */
	public String direccion = "";
	public String telefono1 = "";
	public String telefono2 = "";
	public String telefono3 = "";

	public PEItemListaDomicilios() {
	}

	public PEItemListaDomicilios(Kpergcdo kpergcdo) {

	  this.kpergcdo = kpergcdo;
		// If any conversion throws, the error is printed and the remaining strings keep their
		// defaults. For example, a failure on the second phone leaves telefono2 and telefono3
		// empty while direccion and telefono1 are set.
		try {
			this.direccion = PEUtilidades.compactarDomicilio(this.kpergcdo.getEstdomic());
			this.telefono1 = PEUtilidades.compactarTelefono(this.kpergcdo.getEstdomic().estidtel[0]);
			this.telefono2 = PEUtilidades.compactarTelefono(this.kpergcdo.getEstdomic().estidtel[1]);
			this.telefono3 = PEUtilidades.compactarTelefono(this.kpergcdo.getEstdomic().estidtel[2]);
	   } catch (Exception e) {
	  	 System.out.println ("Exception en el m\u00e9todo PEItemListaDomicilios(): "+e);
   }	
	}

	/**
	 * siCel only selects the cell-phone formatter; its value is not read, so false behaves like
	 * true.
	 */
	public PEItemListaDomicilios(Kpergcdo kpergcdo, boolean siCel) {

	  this.kpergcdo = kpergcdo;
		try {
			this.direccion = PEUtilidades.compactarDomicilio(this.kpergcdo.getEstdomic());
			this.telefono1 = PEUtilidades.compactarTelefonoCel(this.kpergcdo.getEstdomic().estidtel[0]);
			this.telefono2 = PEUtilidades.compactarTelefonoCel(this.kpergcdo.getEstdomic().estidtel[1]);
			this.telefono3 = PEUtilidades.compactarTelefonoCel(this.kpergcdo.getEstdomic().estidtel[2]);
	   } catch (Exception e) {
	  	 System.out.println ("Exception en el m\u00e9todo PEItemListaDomicilios(): "+e);
   }	
	}

	/**
	 * Same conversions as above, read from the Kpergido structure of a Kpergloh.
	 */
	public PEItemListaDomicilios(Kpergloh kpergloh) {

	  this.kpergloh = kpergloh;
		try {
			this.direccion = PEUtilidades.compactarDomicilio(this.kpergloh.getKpergido());
			this.telefono1 = PEUtilidades.compactarTelefono(this.kpergloh.getKpergido().estidtel[0]);
			this.telefono2 = PEUtilidades.compactarTelefono(this.kpergloh.getKpergido().estidtel[1]);
			this.telefono3 = PEUtilidades.compactarTelefono(this.kpergloh.getKpergido().estidtel[2]);
	   } catch (Exception e) {
	  	 System.out.println ("Exception en el m\u00e9todo PEItemListaDomicilios(): "+e);
   }	
	}

	public PEItemListaDomicilios(Kpergloh kpergloh, boolean siCel) {

	  this.kpergloh = kpergloh;
		try {
			this.direccion = PEUtilidades.compactarDomicilio(this.kpergloh.getKpergido());
			this.telefono1 = PEUtilidades.compactarTelefonoCel(this.kpergloh.getKpergido().estidtel[0]);
			this.telefono2 = PEUtilidades.compactarTelefonoCel(this.kpergloh.getKpergido().estidtel[1]);
			this.telefono3 = PEUtilidades.compactarTelefonoCel(this.kpergloh.getKpergido().estidtel[2]);
	   } catch (Exception e) {
	  	 System.out.println ("Exception en el m\u00e9todo PEItemListaDomicilios(): "+e);
   }	
	}

	/**
	 * Builds a fresh Kpergcdo holding only type, principal flag, province and country. The address
	 * and phones are stored as given, without compacting.
	 */
	public PEItemListaDomicilios(String tipo, String principal, String direccion, String provincia, String pais, String tel1, String tel2, String tel3) {

	  this.kpergcdo = new Kpergcdo();
		try {
	  	this.kpergcdo.getEstdomic().setTctipdom(tipo);
	  	this.kpergcdo.getEstdomic().setIndopral(principal);
	  	this.kpergcdo.getEstdomic().setNopobl(provincia);
	  	this.kpergcdo.getEstdomic().setTccopais(pais);
		  this.direccion = direccion;
		  this.telefono1 = tel1;
		  this.telefono2 = tel2;
		  this.telefono3 = tel3;
	   } catch (Exception e) {
	  	 System.out.println ("Exception en el m\u00e9todo PEItemListaDomicilios(): "+e);
   }	
	}

}
