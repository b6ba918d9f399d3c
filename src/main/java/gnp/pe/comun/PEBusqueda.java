/*
 * Filters the catalog entries held by a PECatalogoModeloTablas by a case-insensitive substring
 * match on code, description or both. Each search scans modelo.getMsgVta(), gathers matches,
 * passes them with their count to setMsgVtaBusqueda, and returns modelo.getMsgVtaBusqueda(). Every
 * call overwrites the model's previous search result. On any exception an empty result is stored
 * instead.
 */
package gnp.pe.comun;

public class PEBusqueda
{
    
    /**
     * Supplies the entries to scan and receives each search result, so callers holding the same
     * model see the latest search.
     */
    private PECatalogoModeloTablas modelo;
    
    
    /**
     * Leaves modelo null. The searches then throw a NullPointerException after printing the
     * error.
     */
    public PEBusqueda()
    {
    }
    
    public PEBusqueda( PECatalogoModeloTablas modelo )
    {
        this.modelo = modelo;
    }
    
    
    public Object[] buscarPorCodigo( String codigo )
    {
        int contador =0;
        try
        {
            // Sized to the whole list because the match count is unknown beforehand; only the
            // first contador slots get filled and the rest stay null.
            PECatalogosDTO mensajesTmp[] = new PECatalogosDTO[ modelo.getMsgVta().length ];
            
            for( int i=0; i<modelo.getMsgVta().length; i++ )           
            {
                // Both the entry's code and the search text are upper-cased before comparing.
                if( ((PECatalogosDTO)modelo.getMsgVta()[i]).getCodigo().toUpperCase().indexOf(codigo.toUpperCase())!=-1 )
                {
                    mensajesTmp[contador] = new PECatalogosDTO();
                    mensajesTmp[contador] = (PECatalogosDTO)modelo.getMsgVta()[i];
                    
                    // Counts matches so far and is handed to the model as the valid length.
                    // Example: codes "AB1", "XB2", "C3" searched with "b" match the first two,
                    // leaving contador at 2 with slot 2 null.
                    contador++;
                }
            }
            // Skipped on any exception; the catch then stores an empty result.
            modelo.setMsgVtaBusqueda( mensajesTmp, contador );
            
        }
        catch( Exception e )
        {
            System.out.println("Ha occurrido un error buscando occurrencias por código PEBusqueda :" + e );
            modelo.setMsgVtaBusqueda( new PECatalogosDTO[0], 0 );
        }
        return modelo.getMsgVtaBusqueda();
    }
    
    public Object[] buscarPorDescripcion( String descripcion )
    {
        
        int contador =0;
        try
        {
            PECatalogosDTO mensajesTmp[] = new PECatalogosDTO[ modelo.getMsgVta().length ];
            
            for( int i=0; i<modelo.getMsgVta().length; i++ )           
            {
                // An empty descripcion matches every entry, since indexOf("") returns 0; a null
                // one throws and yields the empty result.
                if( ((PECatalogosDTO)modelo.getMsgVta()[i]).getDescripcion().toUpperCase().indexOf(descripcion.toUpperCase())!=-1 )
                {
                    mensajesTmp[contador] = new PECatalogosDTO();
                    mensajesTmp[contador] = (PECatalogosDTO)modelo.getMsgVta()[i];
                    
                    contador++;
                }
            }
            modelo.setMsgVtaBusqueda( mensajesTmp, contador );
            
        }
        catch( Exception e )
        {
            System.out.println("Ha occurrido un error buscando occurrencias por descripción PEBusqueda :" + e );
            modelo.setMsgVtaBusqueda( new PECatalogosDTO[0], 0 );
        }
        return modelo.getMsgVtaBusqueda();
    }
    
    public Object[] busquedaDual( String codigo, String descripcion )
    {
        int contador =0;
        try
        {
            PECatalogosDTO mensajesTmp[] = new PECatalogosDTO[ modelo.getMsgVta().length ];
            
            for( int i=0; i<modelo.getMsgVta().length; i++ )           
            {
                // Both substrings must match; an empty codigo reduces this to a pure description
                // search.
                if( ((PECatalogosDTO)modelo.getMsgVta()[i]).getCodigo().toUpperCase().indexOf(codigo.toUpperCase())!=-1 &&
                    ((PECatalogosDTO)modelo.getMsgVta()[i]).getDescripcion().toUpperCase().indexOf(descripcion.toUpperCase())!=-1 )
                {
                    mensajesTmp[contador] = new PECatalogosDTO();
                    mensajesTmp[contador] = (PECatalogosDTO)modelo.getMsgVta()[i];
                    
                    contador++;
                }
            }
            modelo.setMsgVtaBusqueda( mensajesTmp, contador );
            
        }
        catch( Exception e )
        {
            System.out.println("Ha occurrido un error buscando occurrencias duales PEBusqueda :" + e );
            modelo.setMsgVtaBusqueda( new PECatalogosDTO[0], 0 );
        }
        // Returns the model's stored result, which after an error is the empty array set in the
        // catch.
        return modelo.getMsgVtaBusqueda();
    }    
    
    
    
}
