/*
 * Carries three int fields. Each is public and also reachable through a getter and setter.
 */
package gnp.pe.servidor;

import gnp.ae.distribucion.AqMensajeVta;

/**
 * Reply of program PE20 (KpetrdomStub.Kpelmmdt).
 */
public class Kpelvmdt extends AqMensajeVta {
    /**
     * There is no constructor, so all three fields start at 0 and stay so until set. The setters
     * accept any int with no range check.
     */
    public int fealtreg;
    public int femodifi;
    public int febaja;

    public int getFealtreg() {
        return fealtreg;
    }

    public int getFemodifi() {
        return femodifi;
    }

    public int getFebaja() {
        return febaja;
    }

    public void setFealtreg(int fealtreg) {
        this.fealtreg = fealtreg;
    }

    public void setFemodifi(int femodifi) {
        this.femodifi = femodifi;
    }

    public void setFebaja(int febaja) {
        this.febaja = febaja;
    }
}
