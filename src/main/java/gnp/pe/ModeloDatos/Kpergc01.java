/*
 * Holds one row as 51 public String fields: cdfiliac plus two numbered series, vaanch01 to
 * vaanch25 and inespa01 to inespa25. Each field has its own getter and setter that read and write
 * it directly, so the public field and its accessors share storage. The constructor sets every
 * field to its own empty string. No code links a vaanch field to the inespa field with the same
 * number, and no method loops over either series, so any pairing by number is left to callers.
 */
package gnp.pe.ModeloDatos;

/**
 * One history row of the PE48 reply: 25 change indicators and their values.
 */
public class Kpergc01 {
    /**
     * cdfiliac is the only field outside the two numbered series. Kpelpacu, Kpelcacu and Kperbc02
     * have a field with the same name, but no code in this class ties it to them.
     */
    public String cdfiliac;
    /**
     * The 25 vaanch fields are separate members, not an array, so code that walks them must name
     * each one; reading the twelfth, for example, means calling getVaanch12(). Adding a 26th entry
     * would need a new field, a constructor line, a getter and a setter.
     */
    public String vaanch01;
    public String vaanch02;
    public String vaanch03;
    public String vaanch04;
    public String vaanch05;
    public String vaanch06;
    public String vaanch07;
    public String vaanch08;
    public String vaanch09;
    public String vaanch10;
    public String vaanch11;
    public String vaanch12;
    public String vaanch13;
    public String vaanch14;
    public String vaanch15;
    public String vaanch16;
    public String vaanch17;
    public String vaanch18;
    public String vaanch19;
    public String vaanch20;
    public String vaanch21;
    public String vaanch22;
    public String vaanch23;
    public String vaanch24;
    public String vaanch25;
    /**
     * The inespa series is numbered 01 to 25 like vaanch, with two-digit, zero-padded suffixes. An
     * accessor name built from an index must pad it, so 7 becomes getInespa07, not getInespa7.
     */
    public String inespa01;
    public String inespa02;
    public String inespa03;
    public String inespa04;
    public String inespa05;
    public String inespa06;
    public String inespa07;
    public String inespa08;
    public String inespa09;
    public String inespa10;
    public String inespa11;
    public String inespa12;
    public String inespa13;
    public String inespa14;
    public String inespa15;
    public String inespa16;
    public String inespa17;
    public String inespa18;
    public String inespa19;
    public String inespa20;
    public String inespa21;
    public String inespa22;
    public String inespa23;
    public String inespa24;
    public String inespa25;

    /**
     * The constructor assigns all 51 fields in declaration order. A field dropped from this list
     * would start as null, and a caller that then calls trim() or length() on the unset value
     * would get a NullPointerException.
     */
    public Kpergc01() {
        // new String() creates a distinct empty object for each field. Each field is equal to ""
        // under equals(), but == against the literal "" is false, so checks for empty should use
        // equals or isEmpty().
        cdfiliac = new String();
        vaanch01 = new String();
        vaanch02 = new String();
        vaanch03 = new String();
        vaanch04 = new String();
        vaanch05 = new String();
        vaanch06 = new String();
        vaanch07 = new String();
        vaanch08 = new String();
        vaanch09 = new String();
        vaanch10 = new String();
        vaanch11 = new String();
        vaanch12 = new String();
        vaanch13 = new String();
        vaanch14 = new String();
        vaanch15 = new String();
        vaanch16 = new String();
        vaanch17 = new String();
        vaanch18 = new String();
        vaanch19 = new String();
        vaanch20 = new String();
        vaanch21 = new String();
        vaanch22 = new String();
        vaanch23 = new String();
        vaanch24 = new String();
        vaanch25 = new String();
        // The inespa series gets the same setup, so in a fresh row all 25 indicators are empty.
        // That row cannot be told apart from one where each indicator was set to "".
        inespa01 = new String();
        inespa02 = new String();
        inespa03 = new String();
        inespa04 = new String();
        inespa05 = new String();
        inespa06 = new String();
        inespa07 = new String();
        inespa08 = new String();
        inespa09 = new String();
        inespa10 = new String();
        inespa11 = new String();
        inespa12 = new String();
        inespa13 = new String();
        inespa14 = new String();
        inespa15 = new String();
        inespa16 = new String();
        inespa17 = new String();
        inespa18 = new String();
        inespa19 = new String();
        inespa20 = new String();
        inespa21 = new String();
        inespa22 = new String();
        inespa23 = new String();
        inespa24 = new String();
        inespa25 = new String();
    }

    /**
     * Getters return the stored reference directly. Strings are immutable, so a caller cannot
     * change the row through a returned value, only through a setter or the public field.
     */
    public String getCdfiliac() {
        return cdfiliac;
    }

    /**
     * The vaanch getters run from here to getVaanch25, one per field in numeric order, and the
     * inespa getters follow in the same order.
     */
    public String getVaanch01() {
        return vaanch01;
    }

    public String getVaanch02() {
        return vaanch02;
    }

    public String getVaanch03() {
        return vaanch03;
    }

    public String getVaanch04() {
        return vaanch04;
    }

    public String getVaanch05() {
        return vaanch05;
    }

    public String getVaanch06() {
        return vaanch06;
    }

    public String getVaanch07() {
        return vaanch07;
    }

    public String getVaanch08() {
        return vaanch08;
    }

    public String getVaanch09() {
        return vaanch09;
    }

    public String getVaanch10() {
        return vaanch10;
    }

    public String getVaanch11() {
        return vaanch11;
    }

    public String getVaanch12() {
        return vaanch12;
    }

    public String getVaanch13() {
        return vaanch13;
    }

    public String getVaanch14() {
        return vaanch14;
    }

    public String getVaanch15() {
        return vaanch15;
    }

    public String getVaanch16() {
        return vaanch16;
    }

    public String getVaanch17() {
        return vaanch17;
    }

    public String getVaanch18() {
        return vaanch18;
    }

    public String getVaanch19() {
        return vaanch19;
    }

    public String getVaanch20() {
        return vaanch20;
    }

    public String getVaanch21() {
        return vaanch21;
    }

    public String getVaanch22() {
        return vaanch22;
    }

    public String getVaanch23() {
        return vaanch23;
    }

    public String getVaanch24() {
        return vaanch24;
    }

    public String getVaanch25() {
        return vaanch25;
    }

    public String getInespa01() {
        return inespa01;
    }

    public String getInespa02() {
        return inespa02;
    }

    public String getInespa03() {
        return inespa03;
    }

    public String getInespa04() {
        return inespa04;
    }

    public String getInespa05() {
        return inespa05;
    }

    public String getInespa06() {
        return inespa06;
    }

    public String getInespa07() {
        return inespa07;
    }

    public String getInespa08() {
        return inespa08;
    }

    public String getInespa09() {
        return inespa09;
    }

    public String getInespa10() {
        return inespa10;
    }

    public String getInespa11() {
        return inespa11;
    }

    public String getInespa12() {
        return inespa12;
    }

    public String getInespa13() {
        return inespa13;
    }

    public String getInespa14() {
        return inespa14;
    }

    public String getInespa15() {
        return inespa15;
    }

    public String getInespa16() {
        return inespa16;
    }

    public String getInespa17() {
        return inespa17;
    }

    public String getInespa18() {
        return inespa18;
    }

    public String getInespa19() {
        return inespa19;
    }

    public String getInespa20() {
        return inespa20;
    }

    public String getInespa21() {
        return inespa21;
    }

    public String getInespa22() {
        return inespa22;
    }

    public String getInespa23() {
        return inespa23;
    }

    public String getInespa24() {
        return inespa24;
    }

    public String getInespa25() {
        return inespa25;
    }

    /**
     * Setters store the argument without checks, so null or a value of any length is accepted.
     * After setCdfiliac(null), getCdfiliac() returns null.
     */
    public void setCdfiliac(String cdfiliac) {
        this.cdfiliac = cdfiliac;
    }

    /**
     * Assigning the public field directly and calling the setter write the same storage. A value
     * set through setVaanch01 is read back both by getVaanch01() and by the field vaanch01.
     */
    public void setVaanch01(String vaanch01) {
        this.vaanch01 = vaanch01;
    }

    public void setVaanch02(String vaanch02) {
        this.vaanch02 = vaanch02;
    }

    public void setVaanch03(String vaanch03) {
        this.vaanch03 = vaanch03;
    }

    public void setVaanch04(String vaanch04) {
        this.vaanch04 = vaanch04;
    }

    public void setVaanch05(String vaanch05) {
        this.vaanch05 = vaanch05;
    }

    public void setVaanch06(String vaanch06) {
        this.vaanch06 = vaanch06;
    }

    public void setVaanch07(String vaanch07) {
        this.vaanch07 = vaanch07;
    }

    public void setVaanch08(String vaanch08) {
        this.vaanch08 = vaanch08;
    }

    public void setVaanch09(String vaanch09) {
        this.vaanch09 = vaanch09;
    }

    public void setVaanch10(String vaanch10) {
        this.vaanch10 = vaanch10;
    }

    public void setVaanch11(String vaanch11) {
        this.vaanch11 = vaanch11;
    }

    public void setVaanch12(String vaanch12) {
        this.vaanch12 = vaanch12;
    }

    public void setVaanch13(String vaanch13) {
        this.vaanch13 = vaanch13;
    }

    public void setVaanch14(String vaanch14) {
        this.vaanch14 = vaanch14;
    }

    public void setVaanch15(String vaanch15) {
        this.vaanch15 = vaanch15;
    }

    public void setVaanch16(String vaanch16) {
        this.vaanch16 = vaanch16;
    }

    public void setVaanch17(String vaanch17) {
        this.vaanch17 = vaanch17;
    }

    public void setVaanch18(String vaanch18) {
        this.vaanch18 = vaanch18;
    }

    public void setVaanch19(String vaanch19) {
        this.vaanch19 = vaanch19;
    }

    public void setVaanch20(String vaanch20) {
        this.vaanch20 = vaanch20;
    }

    public void setVaanch21(String vaanch21) {
        this.vaanch21 = vaanch21;
    }

    public void setVaanch22(String vaanch22) {
        this.vaanch22 = vaanch22;
    }

    public void setVaanch23(String vaanch23) {
        this.vaanch23 = vaanch23;
    }

    public void setVaanch24(String vaanch24) {
        this.vaanch24 = vaanch24;
    }

    public void setVaanch25(String vaanch25) {
        this.vaanch25 = vaanch25;
    }

    /**
     * The inespa setters mirror the vaanch ones by number. Setting inespa05 leaves vaanch05
     * unchanged, since each setter writes exactly one field.
     */
    public void setInespa01(String inespa01) {
        this.inespa01 = inespa01;
    }

    public void setInespa02(String inespa02) {
        this.inespa02 = inespa02;
    }

    public void setInespa03(String inespa03) {
        this.inespa03 = inespa03;
    }

    public void setInespa04(String inespa04) {
        this.inespa04 = inespa04;
    }

    public void setInespa05(String inespa05) {
        this.inespa05 = inespa05;
    }

    public void setInespa06(String inespa06) {
        this.inespa06 = inespa06;
    }

    public void setInespa07(String inespa07) {
        this.inespa07 = inespa07;
    }

    public void setInespa08(String inespa08) {
        this.inespa08 = inespa08;
    }

    public void setInespa09(String inespa09) {
        this.inespa09 = inespa09;
    }

    public void setInespa10(String inespa10) {
        this.inespa10 = inespa10;
    }

    public void setInespa11(String inespa11) {
        this.inespa11 = inespa11;
    }

    public void setInespa12(String inespa12) {
        this.inespa12 = inespa12;
    }

    public void setInespa13(String inespa13) {
        this.inespa13 = inespa13;
    }

    public void setInespa14(String inespa14) {
        this.inespa14 = inespa14;
    }

    public void setInespa15(String inespa15) {
        this.inespa15 = inespa15;
    }

    public void setInespa16(String inespa16) {
        this.inespa16 = inespa16;
    }

    public void setInespa17(String inespa17) {
        this.inespa17 = inespa17;
    }

    public void setInespa18(String inespa18) {
        this.inespa18 = inespa18;
    }

    public void setInespa19(String inespa19) {
        this.inespa19 = inespa19;
    }

    public void setInespa20(String inespa20) {
        this.inespa20 = inespa20;
    }

    public void setInespa21(String inespa21) {
        this.inespa21 = inespa21;
    }

    public void setInespa22(String inespa22) {
        this.inespa22 = inespa22;
    }

    public void setInespa23(String inespa23) {
        this.inespa23 = inespa23;
    }

    public void setInespa24(String inespa24) {
        this.inespa24 = inespa24;
    }

    /**
     * This is the last member. With one getter and one setter for each of the 51 fields, the class
     * has 102 accessors, all of this one-line form.
     */
    public void setInespa25(String inespa25) {
        this.inespa25 = inespa25;
    }
}
