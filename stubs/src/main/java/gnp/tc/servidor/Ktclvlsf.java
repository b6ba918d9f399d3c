// Stand-in for the tables subsystem (gnp.tc): reply with a page of elements of a semiflexible table
// (inultpag "S": the last page); the same contents as the reply of a general list.
package gnp.tc.servidor;

public class Ktclvlsf extends Ktclvlge {
}
