/*
 * Holds one saved test: an id, date and time strings, a running point total and an array of
 * question ids. The no-argument constructor starts at zero points with an empty array, so the test
 * screen can call addBody and addSpatnaOtazka once per question before DatabaseHelper.addTest
 * stores it. getWrongQuestions later turns the stored ids into Question objects through the
 * database.
 */
package cz.dalletia.myfirstapp;

public class TestResult {

	private int id, body;
	private String datum, cas;
	private int[] spatneOtazky;

	public TestResult() {
		body = 0;
		spatneOtazky = new int[0];
	}

	public TestResult(int body, int[] spatneOtazky) {
		super();
		this.body = body;
		this.spatneOtazky = spatneOtazky;
	}

	public TestResult(String datum, String cas, int body, int[] spatneOtazky) {
		super();
		this.datum = datum;
		this.body = body;
		this.spatneOtazky = spatneOtazky;
		this.cas = cas;
	}

	/**
	 * Starts with an empty id array, so getWrongQuestions returns an empty array here.
	 */
	public TestResult(int id, String datum, String cas, int body) {
		super();
		this.id = id;
		this.datum = datum;
		this.body = body;
		this.cas = cas;
		this.spatneOtazky = new int[0];
	}

	public TestResult(int id, String datum, String cas, int body, int[] spatneOtazky) {
		super();
		this.id = id;
		this.datum = datum;
		this.body = body;
		this.spatneOtazky = spatneOtazky;
		this.cas = cas;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setDatum(String datum) {
		this.datum = datum;
	}

	public void setBody(int body) {
		this.body = body;
	}

	public void setSpatneOtazky(int[] spatneOtazky) {
		this.spatneOtazky = spatneOtazky;
	}

	public void setCas(String cas) {
		this.cas = cas;
	}

	public int getId() {
		return id;
	}

	public String getDatum() {
		return datum;
	}

	public int getBody() {
		return body;
	}

	public int[] getSpatneOtazky() {
		return spatneOtazky;
	}

	public String getCas() {
		return cas;
	}

	// adds points to the points of the test
	public void addBody(int body) {
		this.body += body;
	}

	// in case the answer is wrong, new question is added to array
	public void addSpatnaOtazka(int id) {
		// Each call builds an array one longer and keeps insertion order, e.g. [4, 9] plus 12
		// gives [4, 9, 12]; null starts a one-element array.
		int[] nove;
		if (spatneOtazky != null) {
			nove = new int[spatneOtazky.length + 1];
			for (int i = 0; i < spatneOtazky.length; i++) {
				nove[i] = spatneOtazky[i];
			}
			nove[spatneOtazky.length] = id;
		} else {
			nove = new int[] { id };
		}

		spatneOtazky = nove;

	}

	// each wrong question is loaded from the database by its id
	public Question[] getWrongQuestions(DatabaseHelper db) {
		// Relies on spatneOtazky being non-null; results follow the stored id order.
		Question[] wrong = new Question[spatneOtazky.length];
		for (int i = 0; i < spatneOtazky.length; i++) {
			wrong[i] = db.getQuestion(spatneOtazky[i]);
		}
		return wrong;
	}

}
