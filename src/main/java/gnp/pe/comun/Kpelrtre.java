package gnp.pe.comun;

import gnp.ae.datos.AqItemTabla;
import gnp.ae.presentacion.ventanaMarco.AqSistema;
import gnp.pe.ModeloDatos.Kpelrcre;
import gnp.pe.cliente.PEVentanaAltaMttoPersonas;

/**

    Clase encargada de contener los datos de una relación y ajustar el nombre del asegurado
    según sea persona física o moral
	
*/

public class Kpelrtre extends AqItemTabla
{

    // Declaración de variables de instancia
    public Kpelrcre relacion;
    /**
     * Starts empty and keeps whatever was assigned before any exception in the constructor.
     */
    public String nombre="";	
    /** Crea un objeto de relación vacío	*/
    public Kpelrtre()
    {
        super();
    }
    
    /** Crea un objeto Kpelrtre partiendo de un objeto tipo Kpelrcre	@param relacion 	relacion que es tratada	 */
    public Kpelrtre(Kpelrcre relacion)
    {
        super();
        this.relacion = relacion;
        
        try
        {
			//Formatear nombre del asegurado fisica y moral
            	
			if (relacion.getEstidper().getTcpefiju().trim().toUpperCase().equals("F"))
            {
                // Only a trimmed, case-insensitive "F" takes this layout: "AP1 AP2, NOMBRE", e.g.
                // "PEREZ LOPEZ, JUAN". Every other value joins the three parts with no separator.
                this.nombre =	relacion.getEstidper().getDnap1rzs() + " " +
                relacion.getEstidper().getDnap2rzs() + ", " + 
                relacion.getEstidper().getDnnomrzs();
                this.nombre = this.nombre.toUpperCase();
            }
            else
            {		
                this.nombre =	relacion.getEstidper().getDnap1rzs() +
                relacion.getEstidper().getDnap2rzs() + 
                relacion.getEstidper().getDnnomrzs();
                this.nombre = this.nombre.toUpperCase();
            }
			
			//Verificar relacion para formar clave de tipo de relacion
            	
			String Tipo 	= relacion.getEstidrel().getTctirepe();
            // Assumes the active window is a PEVentanaAltaMttoPersonas. Otherwise the cast fails,
            // the catch below swallows it, and tctirepe is left unchanged while nombre is already
            // set.
            String tipoPers = ((PEVentanaAltaMttoPersonas)AqSistema.getVentanaActiva()).getDatosIdentificacion().getTcpefiju();
            
			// This changes the shared relation in place; the two characters are appended only
			// when tctirepe does not already end with them. An empty cdfiliac makes substring
			// throw.
			String sufijo = relacion.getEstidper().getCdfiliac().substring(0,1).toUpperCase().equals("N")
                ? "N" : relacion.getEstidper().getTcpefiju();
            if (!String.valueOf(Tipo).endsWith(tipoPers + sufijo))
                relacion.getEstidrel().setTctirepe(Tipo  +tipoPers + sufijo);
		}
        catch(Exception exa)
        {
            System.out.println("Exception en Kpelrtre(): " + exa);
        }
    }
}
