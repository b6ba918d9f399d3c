// Stand-in for the application framework (gnp.ae): base of the row objects an AqList shows; the list
// reads their public fields.
package gnp.ae.datos;

public class AqItemTabla {
	public AqItemTabla() {
	}
}
