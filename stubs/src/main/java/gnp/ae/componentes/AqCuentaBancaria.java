// Stand-in for the application framework (gnp.ae): the bank account field, a masked text field.
package gnp.ae.componentes;

import gnp.ae.presentacion.AqTextField;

public class AqCuentaBancaria extends AqTextField {
	public AqCuentaBancaria() {
	}
}
