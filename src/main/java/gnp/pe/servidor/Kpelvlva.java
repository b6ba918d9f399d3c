package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;
import gnp.pe.ModeloDatos.Kperglva;
import java.util.Objects;

/**
 * Reply of program PE39 (KpetrperStub.Kpelmlva).
 */
public class Kpelvlva extends AqMensajeVta {
    public Kperglva[] kperglva = new Kperglva[50];
    public short nuocurre;
    public String inultpag;

    public Kpelvlva() {
        for (int i = 0; i < 50; i++) {
            kperglva[i] = new Kperglva();
        }
        inultpag = new String();
    }

    public Kperglva[] getKperglva() {
        return kperglva;
    }

    public short getNuocurre() {
        return nuocurre;
    }

    public String getInultpag() {
        return inultpag;
    }

    public void setKperglva(Kperglva[] kperglva) {
        this.kperglva = kperglva;
    }

    public void setNuocurre(short nuocurre) {
        this.nuocurre = nuocurre;
    }

    public void setInultpag(String inultpag) {
        this.inultpag = inultpag;
    }

    /**
     * Equal when both lists hold the same number of entries and the entries in use carry the same
     * values. PEPanelConsultaDatosInternos compares the edited list with the copy read from the
     * host this way to know whether anything changed.
     */
    public boolean equals(Object o) {
        if (!(o instanceof Kpelvlva)) {
            return false;
        }
        Kpelvlva otra = (Kpelvlva) o;
        if (nuocurre != otra.nuocurre) {
            return false;
        }
        for (int i = 0; i < nuocurre; i++) {
            Kperglva a = kperglva[i];
            Kperglva b = otra.kperglva[i];
            if (!Objects.equals(a.cdfiliac, b.cdfiliac) || !Objects.equals(a.cdclaper, b.cdclaper)
                    || !Objects.equals(a.cdsubper, b.cdsubper) || !Objects.equals(a.txdescri, b.txdescri)
                    || a.fealsubp != b.fealsubp || a.febasubp != b.febasubp) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return nuocurre;
    }
}
