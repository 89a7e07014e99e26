/*
 * Holds one quiz question: its text, its answer texts with matching correct-answer flags, and
 * running counts of correct and wrong answers. One constructor builds quiz content with both
 * counts at zero and a coefficient of 1. The other builds a list entry from id, text and counts
 * only.
 */
package cz.dalletia.myfirstapp;

public class Question {
	
	private int id;
	private String otazka;
	private String[] odpoved;
	/**
	 * This array runs parallel to odpoved. A 1 at an index marks the answer at that index as
	 * correct, and QuizActivity and QuestionDetailActivity both read it this way.
	 */
	private int[] spravnaOdpoved;
	private int spravne;
	private int spatne;
	private double koef;
	private int odpoved_test;
	
	public Question() {
		
	}
	
	public Question(String otazka, String [] odpovedi, int[] spravna) {
		
		this.otazka=otazka;
		this.odpoved=odpovedi;
		this.spravnaOdpoved=spravna;
		this.koef=1;
		this.spravne=0;
		this.spatne=0;
	}
	
	/**
	 * The Integer parameters are unboxed into int fields, so a null argument throws
	 * NullPointerException.
	 */
	public Question(Integer id, String otazka, Integer spravne, Integer spatne) {
		this.id=id;
		this.otazka=otazka;
		this.spravne=spravne;
		this.spatne=spatne;
	}

	public void setKoef(double k){
		this.koef=k;
	}
	
	public void setId(Integer i){
		this.id=i;
	}
	
	public void setSpatne(int i){
		this.spatne=i;
	}
	
	public void setSpravne(int i){
		this.spravne=i;
	}
	
	public void setOdpoved(String [] odpovedi){
		this.odpoved=odpovedi;
	}
	
	public void setSpravnaOdpoved(int [] spravna){
		this.spravnaOdpoved=spravna;
	}
	
	public void setOtazka(String otazka){
		this.otazka=otazka;
	}
	
	public void setOdpoved_test(int odpoved){
		this.odpoved_test=odpoved; //nastavuje odpoved na test
	}
	
	public void spravne(){
		this.spravne++;
	}
	
	public void spatne(){
		this.spatne++;
	}
	
	public double getKoef(){
		return this.koef;
	}
	
	public String getOtazka(){
		return this.otazka;
	}
	
	public int getId(){
		return this.id;
	}
	
	public int getSpatne(){
		return this.spatne;
	}
	
	public int getSpravne(){
		return this.spravne;
	}
	
	public String[] getOdpoved(){
		return this.odpoved;
	}
	
	public int[] getSpravnaOdpoved(){
		return this.spravnaOdpoved;
	}
	
	public int getOdpoved_test(){
		return this.odpoved_test; //vraci odpoved vybranou na testu
	}
	

}
