package gnp.pe.comun;

import gnp.pe.ModeloDatos.Kpergido;
import gnp.pe.ModeloDatos.Kpergipe;
import gnp.pe.servidor.Kpelicdt;
import gnp.pe.servidor.Kpelvcdt;
import gnp.pe.servidor.KpetrdomStub;

/**
 * Holds a Kpergipe and a Kpergido plus display strings. Each setter recomputes these strings when
 * it is called, and they are never recomputed afterwards.
 */
public class KpergiPD
{
    
    /** Contiene los datos de domicilio de la persona	*/
    public Kpergido kpergido;    
    /** Contiene los valores correspondientes a la persona */
    public Kpergipe kpergipe;   	
	/** Guarda la dirección de una persona mapeada desde el objeto Kpergido */
	public String direccion = "";
	/** Guarda el primer telefono de la persona */
	public String telefono1 = "";
	/** Guarda el segundo telefono de la persona */
	public String telefono2 = "";
	/** Guarda el tercer telefono de la persona */
	public String telefono3 = "";
	/** Guarda el nombre completo de la persona */
	public String nocomper	= "";
	/** Guarda la clave de filiación del objeto Kpergipe	*/
	public String cdfiliac	= "";
	/** Guarda la clave secuencial del domicilio */
	public String cdsecdom	= "";
	/** Contiene el nombre de la poblacion	*/
	public String nopobl= "";
	/** Contiene el código del pais	*/
	public String tccopais= "";	  	
	
	
    /** Obtiene el objeto kpergido guardado en el modelo (datos de dirección...)	@return kpergido	 */
    public Kpergido getKpergido()
    {
        return this.kpergido;
    }

    
    /** Regresa un nuevo objeto creado a partir del modelo */
    public KpergiPD getKpergiPD()
    {	
        // The copy shares the same Kpergipe and Kpergido references. Kpergipe must be set first,
        // because the "R" branch of setKpergido reads this.kpergipe. A null Kpergipe fails at the
        // cdfiliac read.
        KpergiPD aux = new KpergiPD();	
        aux.setKpergipe( this.getKpergipe() );
        aux.setKpergido( this.getKpergido() );
        return aux;	
    }


    /** Obtiene objeto kpergipe guardado en el modelo (datos básicos de la persona)	@return kpergipe	 */
    public Kpergipe getKpergipe()
    {
        return this.kpergipe;
    }

    
	/** Almacena en el objeto un Kpergido	 */
    public void setKpergido(Kpergido kpergido)
    {  
        this.kpergido	= kpergido;
		
        // These reads sit outside the try, so a null Kpergido throws to the caller.
        cdsecdom		= this.kpergido.cdsecdom;
        nopobl			= this.kpergido.getNopobl();
        tccopais		= this.kpergido.getTccopais();
		try
		{	
            // For type "R" the address comes from the remote lookup in tipoTrabajo, not from the
            // domicile fields. If kpergipe is still null, the exception here also skips the three
            // phones below.
            direccion	= "";
            telefono1	= "";
            telefono2	= "";
            telefono3	= "";
            if ( this.kpergido.getTctipdom().compareTo("R") == 0 )
            {
				this.tipoTrabajo( this.kpergipe.getCdfiliac() , this.kpergido.getCdsecdom() );
            }
            else
            {
                direccion	= PEUtilidades.compactarDomicilio(this.kpergido);
            }
			// estidtel needs at least three entries. A failure here leaves the later phones
			// empty, because they are cleared first.
			telefono1 = PEUtilidades.compactarTelefono(this.kpergido.estidtel[0]);
			telefono2 = PEUtilidades.compactarTelefono(this.kpergido.estidtel[1]);
			telefono3 = PEUtilidades.compactarTelefono(this.kpergido.estidtel[2]);
		}
		catch(Exception exa)
		{
			System.out.println("Exception en el método setKapergido(): " + exa );
		}
    }
	
	/** Almacena en el objeto un Kpergido	 */
	public void setKpergido(Kpergido kpergido, boolean movil)
	{
		// The movil flag is never read. Choosing this overload only means no "R" lookup and
		// cellular phone formatting.
		this.kpergido	= kpergido;
			
			cdsecdom		= this.kpergido.cdsecdom;
			nopobl			= this.kpergido.getNopobl();
			tccopais		= this.kpergido.getTccopais();
			 
			try
			{
				direccion	= "";
				telefono1	= "";
				telefono2	= "";
				telefono3	= "";
				direccion	= PEUtilidades.compactarDomicilio(this.kpergido);
				telefono1 = PEUtilidades.compactarTelefonoCel(this.kpergido.estidtel[0]);
				telefono2 = PEUtilidades.compactarTelefonoCel(this.kpergido.estidtel[1]);
				telefono3 = PEUtilidades.compactarTelefonoCel(this.kpergido.estidtel[2]);
			}
			catch(Exception exa)
			{
				System.out.println("Exception en el método setKpergido(): " + exa );
			}
	}

    /** Almacena en el objeto un Kpergipe	 */
    public void setKpergipe(Kpergipe kpergipe)
    {
        this.kpergipe = kpergipe;
		nocomper	  = PEUtilidades.compactarNombre(this.kpergipe);
		cdfiliac	  = this.kpergipe.cdfiliac;
    }
	
	
	/** Arma la dirección con la ubicación física y el centro de trabajo del domicilio */
	private void tipoTrabajo( String cdfiliac, String cdsecdom )
	{
		// Cleared first, so it stays empty when the lookup throws or cderror is not 0.
		direccion = "";
		try
		{
			Kpelicdt kpelicdt = new Kpelicdt();
			kpelicdt.setCdfiliac( cdfiliac );
			kpelicdt.setCdsecdom( cdsecdom );
			KpetrdomStub kpetrdomStub = new KpetrdomStub();
			Kpelvcdt kpelv = kpetrdomStub.Kpelmcdt( kpelicdt );
			if ( kpelv.getCderror() == 0  )
			{
		        String centroTrabajo	= kpelv.getTxcentra();
				String ubicacionFisica	= kpelv.getTxubfisi();
				
				direccion	= "Ubicación Física: " + ubicacionFisica + " Centro Trabajo: " + centroTrabajo;
		    }
		    
		}
		catch(Exception exa)
		{
			System.out.println("Excepción en KpergiPD.tipoTrabajo: " + exa );
		}
		
		
	}

	
}
