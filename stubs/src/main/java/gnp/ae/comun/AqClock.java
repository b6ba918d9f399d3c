// Stand-in for the application framework (gnp.ae): the clock of the workstation.
package gnp.ae.comun;

import java.time.LocalDate;

public class AqClock {
	public AqClock() {
	}

	/** Today as yyyymmdd. */
	public int getFechaSistema() {
		LocalDate hoy = LocalDate.now();
		return hoy.getYear() * 10000 + hoy.getMonthValue() * 100 + hoy.getDayOfMonth();
	}
}
