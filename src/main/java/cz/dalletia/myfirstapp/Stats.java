/*
 * Holds counts of correct (spravne) and wrong (spatne) answers and derives their total and
 * whole-number percentages from them.
 */
package cz.dalletia.myfirstapp;

public class Stats {

	private int spravne;
	private int spatne;

	public Stats() {
	
	}
	
	public Stats(int spravne, int spatne) {
		this.spravne = spravne;
		this.spatne = spatne;
	}
	
	public void setSpravne(int spravne) {
		this.spravne = spravne;
	}
	
	public void setSpatne(int spatne) {
		this.spatne = spatne;
	}

	public int getSpravne() {
		return this.spravne;
	}
	
	public int getSpatne() {
		return this.spatne;
	}

	public int getCelkem() {
		return this.spravne + this.spatne;
	}
	
	public int getSpatnePerC() {
		// Integer division rounds the wrong share down, so 2 wrong of 3 gives 66 and the correct
		// share becomes 34. With no answers both shares are 50.
		return this.getCelkem() > 0 ? this.spatne * 100 / this.getCelkem() : 50;
	}

	public int getSpravnePerC() {
		return 100 - this.getSpatnePerC();
	}
}
