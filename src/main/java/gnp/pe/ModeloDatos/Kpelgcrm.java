/*
 * Holds three parallel arrays of PEListadoDTO objects, all sized by the constructor argument and
 * pre-filled so that no slot starts out null. Getters hand back the live arrays and setters store
 * the caller's arrays without copying, so a change made through either side is seen by both.
 */
package gnp.pe.ModeloDatos;

import gnp.pe.comun.PEListadoDTO;

public class Kpelgcrm {
	private PEListadoDTO[] listaDTODepEco = null;
	private PEListadoDTO[] listaDTOAreasInt = null;
	private PEListadoDTO[] listaDTOObs = null;
	
	/**
	 * A negative pLongitud makes the array creation throw NegativeArraySizeException, and zero
	 * yields three empty arrays so the fill loops do nothing.
	 */
	public Kpelgcrm(int pLongitud){
		
		listaDTODepEco = new PEListadoDTO[pLongitud];
		listaDTOAreasInt = new PEListadoDTO[pLongitud];
		listaDTOObs = new PEListadoDTO[pLongitud];
		
		for(int i=0; i<listaDTODepEco.length; i++){
			listaDTODepEco[i] = new PEListadoDTO("",0,"F","S","","");
		}
		
		for(int i=0; i<listaDTOAreasInt.length; i++){
			listaDTOAreasInt[i] = new PEListadoDTO("",0,"F","S","");
		}
		
		for(int i=0; i<listaDTOObs.length; i++){
			listaDTOObs[i] = new PEListadoDTO("",0,"F","S","");
		}
		
	}
	
	public PEListadoDTO[] getListaDTOAreasInt() {
		return listaDTOAreasInt;
	}
	public void setListaDTOAreasInt(PEListadoDTO[] listaDTOAreasInt) {
		this.listaDTOAreasInt = listaDTOAreasInt;
	}
	public PEListadoDTO[] getListaDTODepEco() {
		return listaDTODepEco;
	}
	public void setListaDTODepEco(PEListadoDTO[] listaDTODepEco) {
		this.listaDTODepEco = listaDTODepEco;
	}
	public PEListadoDTO[] getListaDTOObs() {
		return listaDTOObs;
	}
	public void setListaDTOObs(PEListadoDTO[] listaDTOObs) {
		this.listaDTOObs = listaDTOObs;
	}
	
	
}
