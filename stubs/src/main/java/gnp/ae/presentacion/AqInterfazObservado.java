// Stand-in for the application framework (gnp.ae): a component whose state an observer follows.
package gnp.ae.presentacion;

public interface AqInterfazObservado {
}
