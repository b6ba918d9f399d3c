package gnp.pe.componentes;

/**
 * This is a plain holder for a country code and its description. The fields are public, so they
 * can change without going through the setters.
 */
public class PEDatosPaisesCE
{
	public String CodigoPaisCEE;
	public String DescripcionPaisCEE;
    /**
     * Gets the codigoPaisCEE.
     * @return Returns a String
     */
    public String getCodigoPaisCEE() {
        return CodigoPaisCEE;
    }
    /**
     * Gets the descripcionPaisCEE.
     * @return Returns a String
     */
    public String getDescripcionPaisCEE() {
        return DescripcionPaisCEE;
    }
    /**
     * Sets the codigoPaisCEE.
     * @param codigoPaisCEE The codigoPaisCEE to set
     */
    public void setCodigoPaisCEE(String codigoPaisCEE) {
        CodigoPaisCEE = codigoPaisCEE;
    }
    /**
     * Sets the descripcionPaisCEE.
     * @param descripcionPaisCEE The descripcionPaisCEE to set
     */
    public void setDescripcionPaisCEE(
        String descripcionPaisCEE) {
        DescripcionPaisCEE = descripcionPaisCEE;
    }
    
}
