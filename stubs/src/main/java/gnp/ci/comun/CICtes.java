// Stand-in for the policies and contracts subsystem (gnp.ci): its constants interface (none is used).
package gnp.ci.comun;

public interface CICtes {
}
