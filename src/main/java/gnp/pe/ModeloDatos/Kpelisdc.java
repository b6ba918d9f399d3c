package gnp.pe.ModeloDatos;

/**
 * One address of the PE03 reply: its sequence and the composed address.
 */
public class Kpelisdc {
    public String cdsecdom;
    public String nocomdom;

    public Kpelisdc() {
        cdsecdom = new String();
        nocomdom = new String();
    }

    public String getCdsecdom() {
        return cdsecdom;
    }

    public String getNocomdom() {
        return nocomdom;
    }

    public void setCdsecdom(String cdsecdom) {
        this.cdsecdom = cdsecdom;
    }

    public void setNocomdom(String nocomdom) {
        this.nocomdom = nocomdom;
    }
}
