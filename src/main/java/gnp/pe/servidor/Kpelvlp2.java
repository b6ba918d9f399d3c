package gnp.pe.servidor;

/**
 * Reply of program PE19 (KpetrperStub.Kpelmlp2): the page of persons of the PE09 reply, in its layout.
 */
public class Kpelvlp2 extends Kpelvlpe {
}
