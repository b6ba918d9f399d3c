package gnp.pe.comun;

/**

    Clase encargada de contener el conjunto de campos para cada tipo de Persona (F, J)
        En esta clase se conjuntan en un arreglo de la clase PEListadoDTO los campos 
        de cada tipo de persona. 
    
    Para llenar las caracteristicas de cada campo hay 2 metodos.
    
    El primero es llenado de un arreglo de String bidimensional que se mapea a
    la clase EstCamGen.
        Este contendra todos los datos que requiere el algoritmo para identificar 
        un tipo especial de control, y su relación con la tabla.
    
    El segundo es llenado de la clase PEListadoDTO, al cual le informamos en el 
    constructor el nombre del campo, el numero de orden y el tipo de personas 
    al que pertenecen.
	
*/
public class PECamposKPEM08T
{
    /**
     * Set only by the one-argument constructor. getCampos needs it, and a null value throws there.
     */
    private String tipoPersona;
    
    
    //Representa la matriz de cada control específico y relación con tabla
    private String campos[][];
    

     //Composición de cada campo como un objeto instanciado sin control especial 
    //ni relación alguna con una tabla. Solo dato de orden y tipo de persona 
    //con dato numerico de referencia.
    private final PEListadoDTO camposKPEM08T[] = 
    {
        //PERSONAS FISICAS
        new PEListadoDTO( "Caducidad de la Licencia",               2, "F","" ),
        new PEListadoDTO( "Expedición de la Licencia",              4, "F","" ),

        
        new PEListadoDTO( "Indicador Actividad Empresarial",       23, "F","" ),
        new PEListadoDTO( "Indicador de Mal Riesgo Vida",          24, "F","" ),

        new PEListadoDTO( "Empresa en que trabaja",                 5, "F","" ),
        new PEListadoDTO( "Número de Empleado",                    22, "F","" ),
        new PEListadoDTO( "Número de Licencia",                     6, "F","" ),
        new PEListadoDTO( "Giro Mercantil",                        26, "F","" ),
        new PEListadoDTO( "Puesto",                                 7, "F","" ),

        new PEListadoDTO( "Estado de Nacimiento",                   8, "F","" ),
        new PEListadoDTO( "Tipo de Licencia",                       9, "F","" ),

        new PEListadoDTO( "Especialidad principal",                10, "F","" ),
        new PEListadoDTO( "Estado civil",                          11, "F","1" ),
        new PEListadoDTO( "Idioma de correspondencia",             12, "F","" ),
        new PEListadoDTO( "Ocupación",                             13, "F","2" ),
        new PEListadoDTO( "Nacionalidad de la Persona",            14, "F","2" ),
        new PEListadoDTO( "Nacionalidad de Residencia",            15, "F","2" ),
        new PEListadoDTO( "Profesion ó Carrera",                   16, "F","2" ),
        new PEListadoDTO( "Sexo",                                  17, "F","1" ),

        new PEListadoDTO( "Nivel Máximo de Estudios",              18, "F","1" ),
        new PEListadoDTO( "Tipo de Contrato",                      19, "F","" ),
        new PEListadoDTO( "Cómo se entero de Seguros Ejemplo",     20, "F","" ),
        new PEListadoDTO( "Tratamiento",                           21, "F","" ),
        

        //PERSONAS MORALES
        new PEListadoDTO( "Fecha de Constitución",               3, "J","2" ),
        
        new PEListadoDTO( "Nombre del Notario",                 25, "J","" ),
        new PEListadoDTO( "Número de Acta Constituitiva",       27, "J","" ),
        new PEListadoDTO( "Número de Notaría",                  26, "J","" ),
        new PEListadoDTO( "Idioma de correspondencia",          12, "J","" ),
        new PEListadoDTO( "Giro de la Empresa",                 13, "J","" ),

        new PEListadoDTO( "Nacionalidad de la Persona",         14, "J","2" ),
        new PEListadoDTO( "Nacionalidad de Residencia",         15, "J","2" ),

        new PEListadoDTO( "Cómo se entero de Seguros Ejemplo",  20, "J","" ),
        new PEListadoDTO( "Tipo de Sociedad",                   28, "J","" )
    }; 
    
    

    //Constructores
    public PECamposKPEM08T()
    {
        // This constructor fills campos but leaves tipoPersona null. The other one sets
        // tipoPersona but leaves campos null. So getCampo works only on the first kind, and
        // getCampos only on the second.
        initialize();
    }
    
    /**
     * campos stays null here, so getCampo and getCamposPersonas are unusable on this instance.
     */
    public PECamposKPEM08T( String tipoPersona )
    {
        this.tipoPersona = tipoPersona;
    }
    

    
    //Métodos

	/**
		Mapea un objeto EstCamGen con las caracteristicas de un objeto
				
		@param nombreCampo
	*/
    public EstCamGen  getCampo( String nombreCampo )
    {
        // Matches on column 0, the control name, not on the label. The loop does not stop at the
        // first hit, so the last matching row wins. For example, "TcCodigoNacPers" returns the "M"
        // row with control class TcCodigo, never the "F" row with AqTextField.
        // "AqSimpleComboBoxIdioma" returns the row whose related table is filled, not the "F" row
        // with an empty one. With no match, a bean with all fields null is returned.
        EstCamGen mapaCampos = new EstCamGen();
        
        for( int i=0; i<getCamposPersonas().length; i++ )
        {
            if( campos[i][0].equals( nombreCampo ) )
            {
                mapaCampos.setTipCom( getCamposPersonas()[i][1] );
                mapaCampos.setCampo( getCamposPersonas()[i][2] );
                mapaCampos.setDes  ( getCamposPersonas()[i][3] );
                mapaCampos.setTipo ( getCamposPersonas()[i][4] );
                mapaCampos.setTipoDat(getCamposPersonas()[i][5] );
                mapaCampos.setTablaRelac( getCamposPersonas()[i][6] );
            }
        }
        return mapaCampos;
    }
    
    
    
	/**
		Obtiene el arreglo de campos correspondiente al tipo de personas
	*/		
    public PEListadoDTO[] getCampos()
    {
        // Filters camposKPEM08T by exact, case-sensitive type. "F" gives 23 entries and "J" gives
        // 10. The list tags personas morales "J", while column 4 of campos uses "M", so "M" gives
        // an empty array here. Order numbers are unique within one type but repeat across types,
        // e.g. 26 for Giro Mercantil and Número de Notaría.
        PEListadoDTO retornaTipoPers[];

        // First pass only counts, so the result array has exactly the needed length. The second
        // pass copies the entries in declaration order.
        int cont=0;
        for( int i=0; i<camposKPEM08T.length; i++ )
            if( tipoPersona.equals( camposKPEM08T[i].getTipo() ) )
                cont++;
            
        
        retornaTipoPers = new PEListadoDTO[cont];
        
        cont=0;
        int i=0;
        do
        {
            if( tipoPersona.equals( camposKPEM08T[i].getTipo() ) )
            {
                // Returns the same PEListadoDTO instances held in the list, so a change to one is
                // seen by every later call on this instance.
                retornaTipoPers[cont] = camposKPEM08T[i];
                cont++;
                i++;
            }
            else
                i++;
            
        } while( i<camposKPEM08T.length );

        return retornaTipoPers;
    }
    
    
    /**
     * Returns the internal matrix itself, so changes by the caller affect later getCampo lookups.
     */
    public String[][] getCamposPersonas()
    {
        return campos;
    }
    
    
    /**
     * Column layout per row: 0 control name (the lookup key), 1 control class, 2 database column,
     * 3 label, 4 persona type "F" or "M", 5 data type, 6 related table class or "". Labels may
     * differ from those in camposKPEM08T because lookup never uses them. Some control names appear
     * once per type, and two rows share tccdpona with different tables.
     */
    private void initialize()
    {
        //Inicializando todo el arreglo campos[][]. Se muestra cada campo del 
        //registro con caracterisiticas especificas (Tipo de control, Origen en base de datos,
        //tipo de persona.
        setCampos( new String[][]
        {
            { "AqRadioButtonSH", "AqRadioButton", "tcsexo", "Sexo", "F", "String", "gnp.tablas.TCodigoKPETSXG" },
            { "AqRadioButtonSM", "AqRadioButton", "tcsexo", "Sexo", "F", "String", "gnp.tablas.TCodigoKPETSXG" },
            { "AqSimpleComboBoxTrat", "AqSimpleComboBox", "tctrat", "Tratamiento", "F", "String", "gnp.tablas.TCodigoKPETTFG" },
            { "AqFechaNac", "AqFecha", "fenaccon", "Fecha de Nacimiento", "F", "Fecha", "" },  
            { "AqSimpleComboBoxECiv", "AqSimpleComboBox", "tcestciv", "Estado civil", "F", "String", "gnp.tablas.TCodigoKPETECG" },
            
            { "TcCodigoNacPers", "AqTextField", "tcnacper", "Nacionalidad de la Persona", "F", "String", "gnp.tablas.TCodigoKTCTPAG" },
            { "TcCodigoNacRes", "TcCodigo", "tcnacres", "Nacionalidad de Residencia", "F", "String", "gnp.tablas.TCodigoKTCTPAG" },
            { "AqTextFieldRFC", "AqTextField", "cdrfc", "RFC", "F", "String", "" },
            { "AqTextFieldCURP", "AqTextField", "cdcurp", "CURP", "F", "String", "" },
            { "AqSimpleComboBoxTitAca", "AqSimpleComboBox", "tctiacad", "Nivel Máximo de Estudios", "F", "String", "gnp.tablas.TCodigoKPETTAG" },
            
            { "Profesiones", "PECodigoCatalogos", "tcproacs", "Profesion ó Carrera", "F", "String", "gnp.tablas.TCodigoKPETPAG" },
            { "CodigoCNO", "PECodigoCatalogos", "tcnaacec", "Ocupación", "F", "String", "gnp.tablas.TCodigoKTCTO4G" },
            
            { "AqSimpleComboBoxTipCon", "AqSimpleComboBox", "tcticont", "Tipo de Contrato", "F", "String", "gnp.tablas.TCodigoKPETCTG" },
            { "AqSimpleComboBoxCatL", "AqSimpleComboBox", "tccatemp", "Puesto", "F", "String", "gnp.tablas.TCodigoKPETCEG" },
            { "AqTextFieldEm", "AqTextField", "noemptra", "Empresa en que trabaja", "F", "String", "" },
            { "AqTextFieldNumeroEmpleado", "AqTextField", "nuemplea", "Número de Empleado", "F", "String", "" },
            { "AqSimpleComboBoxFC", "AqSimpleComboBox", "tcticozu", "Cómo se entero de Seguros Ejemplo", "F", "String", "gnp.tablas.TCodigoKPETCNG" },
            { "AqSimpleComboBoxIdioma", "AqSimpleComboBox", "tcidcorr", "Idioma de correspondencia", "F", "String", "" },
            { "AqSimpleComboBoxEP", "AqSimpleComboBox", "tcesppri", "Especialidad principal", "F", "String", "gnp.tablas.TCodigoKPETEPG" },
            { "AqSimpleComboBoxTPer1", "AqSimpleComboBox", "tccdtip1", "Tipo de Licencia", "F", "String", "" },
            { "AqTextFieldN1", "AqTextField", "numperm1", "Número de Licencia", "F", "String", "" },
            { "AqFechaFEx1", "AqFecha", "feobper1", "Fecha de Expedición de la Licencia", "F", "Fecha", "" },
            { "AqFechaFCad1", "AqFecha", "fecadva1", "Fecha Caducidad de la Licencia", "F", "Fecha", "" },
            
            { "AqCheckBoxPR", "AqCheckBox", "inactemp", "Indicador de Actividad Empresarial", "F", "Bitmap", "gnp.pe.tablas.TCodigoKPETBMG" },
            { "AqCheckBoxLR", "AqCheckBox", "inlstoii", "Indicador de Mal Riesgo Vida", "F", "Bitmap", "gnp.pe.tablas.TCodigoKPETBMG" },
            
            { "TcCodigoGiro", "TcCodigo", "nunotari", "Giro Mercantil", "F", "String", "gnp.tablas.TCodigoKTCTA5G" },
            { "estadoMexico", "PEPanelIdePoblacion", "tccdpona", "Estado de Nacimiento", "F", "String", "gnp.tablas.TCodigoKTCTPRS" },
            { "estadoExtranjero", "PEPanelIdePoblacion", "tccdpona", "Estado de Nacimiento", "F", "String", "gnp.tablas.TCodigoKTCTPAG" },
            
            
            { "AqFechaCons", "AqFecha", "fenaccon", "Fecha de Constitución", "M", "Fecha", "" },
            { "TcCodigoNacPers", "TcCodigo", "tcnacper", "Nacionalidad de la Persona", "M", "String", "gnp.tablas.TCodigoKTCTPAG" },
            { "TcCodigoNacRes", "TcCodigo", "tcnacres", "Nacionalidad de Residencia", "M", "String", "gnp.tablas.TCodigoKTCTPAG" },
            { "CodigoCNAE", "TcCodigo", "tcnaacec", "Giro de la Empresa", "M", "String", "gnp.tablas.TCodigoKTCTA5G" },
            { "AqSimpleComboBoxFC", "AqSimpleComboBox", "tcticozu", "Cómo se entero de Seguros Ejemplo?", "M", "String", "gnp.tablas.TCodigoKPETCNG" },
            { "AqSimpleComboBoxIdioma", "AqSimpleComboBox", "tcidcorr", "Idioma de correspondencia", "M", "String", "gnp.tablas.TCodigoKTCTIDG" },
            
            { "AqTextFieldNombreNotaria", "AqTextField", "nonotari", "Nombre del Notario", "M", "String", "" },
            { "AqTextFieldNumeroNotaria", "AqTextField", "nunotari", "Número de Notaría", "M", "String", "" },
            { "AqTextFieldNumeroActaConstitutiva", "AqTextField", "nuaccons", "Número de la Acta Constituitiva", "M", "String", "" },
            { "AqSimpleComboBoxTipoSociedad", "AqSimpleComboBox", "tctisoci", "Tipo de Sociedad", "M", "String", "gnp.tablas.TCodigoKPETTSG" }
        } );
    }
    
    /**
     * getCampo reads columns 0 to 6 of every row, so each row needs at least seven entries.
     */
    public void setCampos(String[][] campos)
    {
        this.campos = campos;
    }
}
