/*
 * Holds one failed check as four public String fields with matching getters and setters. The
 * constructor fills each field with an empty string, so an unfilled result reads as empty text
 * rather than null.
 */
package gnp.pe.ModeloDatos;

/**
 * One failed check found by PEMascarasValidaciones.
 */
public class Kpelgf02 {
    public String devalcam;
    public String idError;
    public String nomcamp;
    public String texCorre;

    public Kpelgf02() {
        devalcam = new String();
        idError = new String();
        nomcamp = new String();
        texCorre = new String();
    }

    public String getDevalcam() {
        return devalcam;
    }

    public String getIdError() {
        return idError;
    }

    public String getNomcamp() {
        return nomcamp;
    }

    public String getTexCorre() {
        return texCorre;
    }

    /**
     * Setters store the argument unchanged, null included, with no length or content check.
     */
    public void setDevalcam(String devalcam) {
        this.devalcam = devalcam;
    }

    public void setIdError(String idError) {
        this.idError = idError;
    }

    public void setNomcamp(String nomcamp) {
        this.nomcamp = nomcamp;
    }

    public void setTexCorre(String texCorre) {
        this.texCorre = texCorre;
    }
}
