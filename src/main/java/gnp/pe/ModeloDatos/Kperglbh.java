/*
 * Pairs a cdfiliac String with one nested Kpergidb object. The constructor builds a new Kpergidb,
 * so getKpergidb returns non-null until setKpergidb replaces it, with null or any other reference.
 */
package gnp.pe.ModeloDatos;

/**
 * One bank account of a child in the PE37 reply.
 */
public class Kperglbh {
    public String cdfiliac;
    public Kpergidb kpergidb;

    public Kperglbh() {
        cdfiliac = new String();
        kpergidb = new Kpergidb();
    }

    public String getCdfiliac() {
        return cdfiliac;
    }

    public Kpergidb getKpergidb() {
        return kpergidb;
    }

    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    public void setKpergidb(Kpergidb kpergidb) {
        this.kpergidb = kpergidb;
    }
}
