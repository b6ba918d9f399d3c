package gnp.pe.tablas;

import gnp.pe.servidor.Kpelvcrm;

/**
 * Saved copy of a Kpelvcrm reply: the CRM panels keep the data as first read to compare the edited
 * fields with them.
 */
public class Kpelvcra extends Kpelvcrm {

    /**
     * Copies every field of newData into this instance. The nested CRM data and client name are
     * copied into this instance's own objects, so later changes to newData do not reach the copy.
     */
    public void cargarDatos(Kpelvcrm newData) {
        setCdfiliac(newData.getCdfiliac());
        setTccdmvto(newData.getTccdmvto());
        setTcpefiju(newData.getTcpefiju());
        setTctisoci(newData.getTctisoci());
        setCdrfc(newData.getCdrfc());
        setCdcurp(newData.getCdcurp());
        setCdsecdom(newData.getCdsecdom());
        getNocli().setDnap1rzs(newData.getNocli().getDnap1rzs());
        getNocli().setDnap2rzs(newData.getNocli().getDnap2rzs());
        getNocli().setDnnomrzs(newData.getNocli().getDnnomrzs());
        setFenaccon(newData.getFenaccon());
        setTccdpona(newData.getTccdpona());
        setNolugnac(newData.getNolugnac());
        setTcnacper(newData.getTcnacper());
        setDsnacper(newData.getDsnacper());
        setTcsexo(newData.getTcsexo());
        setTcestciv(newData.getTcestciv());
        setTcnacres(newData.getTcnacres());
        setDsnacres(newData.getDsnacres());
        setTctiacad(newData.getTctiacad());
        setTcproacs(newData.getTcproacs());
        setTcnaacec(newData.getTcnaacec());
        setTctrat(newData.getTctrat());
        setTctipvia(newData.getTctipvia());
        setNovidici(newData.getNovidici());
        setNuvia(newData.getNuvia());
        setTxinfadi(newData.getTxinfadi());
        setNuinteri(newData.getNuinteri());
        setTctiasen(newData.getTctiasen());
        setCdasent(newData.getCdasent());
        setTxasient(newData.getTxasient());
        setCdpobl(newData.getCdpobl());
        setNopobl(newData.getNopobl());
        setTccopost(newData.getTccopost());
        setCdprovin(newData.getCdprovin());
        setNoprovin(newData.getNoprovin());
        setInnacion(newData.getInnacion());
        setTccopais(newData.getTccopais());
        setTcticom1(newData.getTcticom1());
        setTcprepa1(newData.getTcprepa1());
        setNutelf1(newData.getNutelf1());
        setNuextel1(newData.getNuextel1());
        setNuprecl1(newData.getNuprecl1());
        setNuprecd1(newData.getNuprecd1());
        setTcticom2(newData.getTcticom2());
        setTcprepa2(newData.getTcprepa2());
        setNutelf2(newData.getNutelf2());
        setNuextel2(newData.getNuextel2());
        setNuprecl2(newData.getNuprecl2());
        setNuprecd2(newData.getNuprecd2());
        setTxdircor(newData.getTxdircor());
        setNopagweb(newData.getNopagweb());
        getCrm().cargarDatos(newData.getCrm());
    }
}
