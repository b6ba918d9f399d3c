/*
 * Holds a person's internal data as public fields, with getters and setters on the same storage.
 * The seven String fields start as empty strings, while the four int fields and the short nusiniau
 * start at 0 by Java default.
 */
package gnp.pe.ModeloDatos;

/**
 * Internal data of a person (Kpelvcin.estiddai).
 */
public class Kpergidi {
    public String tcinclie;
    /**
     * The int fields default to 0, so a value never set looks the same as a stored 0, and the code
     * gives them no format or range.
     */
    public int fealtcli;
    public int fecancli;
    public String infraude;
    public String tcoriper;
    public String cdficext;
    public String indanorm;
    public int fealpers;
    public int febapers;
    public String tcestper;
    public String innbonus;
    /**
     * A short holds -32768 to 32767. A caller with an int must cast it, and the cast wraps
     * silently, so (short) 40000 stores -25536.
     */
    public short nusiniau;

    public Kpergidi() {
        tcinclie = new String();
        infraude = new String();
        tcoriper = new String();
        cdficext = new String();
        indanorm = new String();
        tcestper = new String();
        innbonus = new String();
    }

    public String getTcinclie() {
        return tcinclie;
    }

    public int getFealtcli() {
        return fealtcli;
    }

    public int getFecancli() {
        return fecancli;
    }

    public String getInfraude() {
        return infraude;
    }

    public String getTcoriper() {
        return tcoriper;
    }

    public String getCdficext() {
        return cdficext;
    }

    public String getIndanorm() {
        return indanorm;
    }

    public int getFealpers() {
        return fealpers;
    }

    public int getFebapers() {
        return febapers;
    }

    public String getTcestper() {
        return tcestper;
    }

    public String getInnbonus() {
        return innbonus;
    }

    public short getNusiniau() {
        return nusiniau;
    }

    public void setTcinclie(String tcinclie) {
        this.tcinclie = tcinclie;
    }

    public void setFealtcli(int fealtcli) {
        this.fealtcli = fealtcli;
    }

    public void setFecancli(int fecancli) {
        this.fecancli = fecancli;
    }

    public void setInfraude(String infraude) {
        this.infraude = infraude;
    }

    public void setTcoriper(String tcoriper) {
        this.tcoriper = tcoriper;
    }

    public void setCdficext(String cdficext) {
        this.cdficext = cdficext;
    }

    public void setIndanorm(String indanorm) {
        this.indanorm = indanorm;
    }

    public void setFealpers(int fealpers) {
        this.fealpers = fealpers;
    }

    public void setFebapers(int febapers) {
        this.febapers = febapers;
    }

    public void setTcestper(String tcestper) {
        this.tcestper = tcestper;
    }

    public void setInnbonus(String innbonus) {
        this.innbonus = innbonus;
    }

    /**
     * The setter takes a short, so it performs no range check. Any narrowing happens at the
     * caller's cast before the value arrives.
     */
    public void setNusiniau(short nusiniau) {
        this.nusiniau = nusiniau;
    }
}
