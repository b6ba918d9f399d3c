// Stand-in for the application framework (gnp.ae): a vector of objects.
package gnp.ae.presentacion;

import java.util.Vector;

public class AqVector extends Vector<Object> {
	public AqVector() {
		super();
	}
}
