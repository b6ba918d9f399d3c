// Stand-in for the application framework (gnp.ae): a component that reports value changes.
package gnp.ae.presentacion;

public interface AqInterfazCambioValor {
}
