// Stand-in for the policies and contracts subsystem (gnp.ci): the contract part of a policy context.
package gnp.ci.comun;

public class CIContextoContrato {
}
