/*
 * Stores a bank of multiple-choice questions in SQLite and serves them for practice and tests.
 * onCreate builds five tables and seeds them through insert, addQuestion and addCategory, which
 * take the open database as a parameter, while the lookup and update methods fetch a connection
 * themselves and close it before returning. Each question carries a weight in koeficient.
 * spravnaOdpoved halves it, spatnaOdpoved doubles it, and getRandomQuestion draws questions in
 * proportion to it. TestQuestions and TestCategory assemble tests from the kategorie table, while
 * addTest and getTestResults keep scores and the questions answered wrongly.
 */
package cz.dalletia.myfirstapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Random;

public class DatabaseHelper extends SQLiteOpenHelper{

    private SQLiteOpenHelper openHelper;
    /**
     * getQuestion reads otazky columns by their position in this array (1 text, 2 koeficient, 3
     * spravne, 4 spante), so reordering it changes what each setter receives.
     */
    public final String[] columns_Q = {"_id", "otazka", "koeficient", "spravne", "spante"};
    /**
     * Positions 2 and 3 give each answer's text and its correct flag in getQuestion.
     */
    public final String[] columns_A = {"_id", "question_id", "odpoved", "spravna"};

    public DatabaseHelper(Context context){
        // Version 1 of otazky.db; raising this number makes SQLiteOpenHelper call onUpgrade on
        // devices that already hold an older copy.
        super(context, "otazky.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db){
        db.execSQL("CREATE TABLE otazky (_id INTEGER PRIMARY KEY AUTOINCREMENT, otazka TEXT, koeficient REAL, spravne INTEGER, spante INTEGER)");
        db.execSQL("CREATE TABLE odpovedi (_id INTEGER PRIMARY KEY AUTOINCREMENT, question_id INTEGER, odpoved TEXT, spravna INTEGER)");
        // kategorie has no AUTOINCREMENT because addCategory writes the question's own _id here,
        // mapping each question to its skupina one to one.
        db.execSQL("CREATE TABLE kategorie (_id INTEGER PRIMARY KEY, skupina INTEGER)");
        db.execSQL("CREATE TABLE test (_id INTEGER PRIMARY KEY AUTOINCREMENT, body INTEGER, datum TEXT, cas TEXT)");
        // test_vysledek links a test row to the otazka ids answered wrongly in it, one row per
        // question.
        db.execSQL("CREATE TABLE test_vysledek (test_id INTEGER, otazka_id INTEGER)");

        // kategorie 1: stat a ustava
        insert("Kdo je hlavou České republiky?", new String[] {"a) předseda vlády", "b) prezident republiky", "c) předseda Senátu"}, new int[] {0, 1, 0}, 1, db);
        // Each seed passes the open db because calling getWritableDatabase from inside onCreate
        // would reenter the helper; the int array marks the correct answer with 1 at the same
        // index as its text, here the second.
        insert("Jaké je hlavní město České republiky?", new String[] {"a) Brno", "b) Praha", "c) Ostrava"}, new int[] {0, 1, 0}, 1, db);
        insert("Kolik komor má Parlament České republiky?", new String[] {"a) jednu", "b) dvě", "c) tři"}, new int[] {0, 1, 0}, 1, db);
        insert("Na jak dlouho je volen prezident republiky?", new String[] {"a) na čtyři roky", "b) na pět let", "c) na šest let"}, new int[] {0, 1, 0}, 1, db);
        insert("Kdy vznikla samostatná Česká republika?", new String[] {"a) 28. října 1918", "b) 17. listopadu 1989", "c) 1. ledna 1993"}, new int[] {0, 0, 1}, 1, db);
        insert("Co obsahuje slib nového státního občana?", new String[] {"a) slib věrnosti České republice a dodržování jejích zákonů,", "b) poděkování ministrovi vnitra,", "c) přísahu na státní vlajku."}, new int[] {1, 0, 0}, 1, db);

        // kategorie 2: prava a povinnosti
        insert("Od kolika let může občan volit do Poslanecké sněmovny?", new String[] {"a) od 15 let", "b) od 18 let", "c) od 21 let"}, new int[] {0, 1, 0}, 2, db);
        insert("Jaké je číslo tísňového volání záchranné služby?", new String[] {"a) 150", "b) 155", "c) 158"}, new int[] {0, 1, 0}, 2, db);
        insert("Jaké je jednotné evropské číslo tísňového volání?", new String[] {"a) 112", "b) 911", "c) 999"}, new int[] {1, 0, 0}, 2, db);
        insert("Kdo vydává občanský průkaz?", new String[] {"a) obecní úřad obce s rozšířenou působností", "b) finanční úřad", "c) krajský soud"}, new int[] {1, 0, 0}, 2, db);
        insert("Kolik let trvá povinná školní docházka?", new String[] {"a) osm let", "b) devět let", "c) deset let"}, new int[] {0, 1, 0}, 2, db);

        // kategorie 3: zemepis a dejiny
        insert("Která řeka protéká Prahou?", new String[] {"a) Morava", "b) Vltava", "c) Odra"}, new int[] {0, 1, 0}, 3, db);
        insert("Která hora je nejvyšší v České republice?", new String[] {"a) Sněžka", "b) Praděd", "c) Lysá hora"}, new int[] {1, 0, 0}, 3, db);
        insert("Co si připomínáme 28. října?", new String[] {"a) vznik samostatného československého státu", "b) Den boje za svobodu a demokracii", "c) Den české státnosti"}, new int[] {1, 0, 0}, 3, db);
        insert("Kdo byl prvním prezidentem Československa?", new String[] {"a) Edvard Beneš", "b) Tomáš Garrigue Masaryk", "c) Václav Havel"}, new int[] {0, 1, 0}, 3, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
        // the schema is rebuilt only when this known answer is missing
        String sqlDotaz = "SELECT _id FROM odpovedi WHERE odpoved=\"b) pod\u011bkov\u00e1n\u00ed ministrovi vnitra,\"";
        // The query looks for one seeded answer row by its exact text. When it is absent,
        // moveToFirst leaves the cursor past the end and all five tables are dropped and reseeded,
        // losing stored counts and test history. If the row exists, the upgrade keeps the data as
        // it is.
        Cursor cursor = db.rawQuery(sqlDotaz, null);
        cursor.moveToFirst();
        if (cursor.isAfterLast()){
            db.execSQL("DROP TABLE IF EXISTS otazky");
            db.execSQL("DROP TABLE IF EXISTS odpovedi");
            db.execSQL("DROP TABLE IF EXISTS kategorie");
            db.execSQL("DROP TABLE IF EXISTS test");
            db.execSQL("DROP TABLE IF EXISTS test_vysledek");
            // Reuses onCreate with the same open db so the new tables are seeded inside the
            // upgrade.
            onCreate(db);
        }
        cursor.close();
    }

    public void addQuestion(Question question, int kategorie, SQLiteDatabase db){

       ContentValues values = new ContentValues();
       values.put("otazka", question.getOtazka());
       values.put("koeficient", 1);
       values.put("spravne", 0);
       values.put("spante", 0);

       // db.insert returns the new row id as a long (or -1 on failure); it is narrowed to int and
       // reused as both the kategorie key and the question_id of every answer.
       int i = (int)db.insert("otazky",null,values);

       addCategory(i,kategorie,db);

       // After clear only question_id stays set; the loop overwrites odpoved and spravna on every
       // pass, so one ContentValues serves all answer rows.
       values.clear();
       values.put("question_id", i);

       // getSpravnaOdpoved must be at least as long as getOdpoved, since both are indexed with j.
       for (int j = 0; j < question.getOdpoved().length; j++){
           values.put("odpoved", question.getOdpoved()[j]);
           values.put("spravna", question.getSpravnaOdpoved()[j]);
           db.insert("odpovedi", null, values);
       }
    }

   /**
    * Loads one question and its answers with two queries bound to the same id argument, then fills
    * a new Question and closes the connection before returning.
    */
   public Question getQuestion(int id){

        SQLiteDatabase db = this.getReadableDatabase();
        String[] selectionArgs = new String[] { String.valueOf(id) };

        Cursor cursor = db.query("otazky", columns_Q, "_id= ?", selectionArgs , null, null, null);
        // The id must exist in otazky, since the reads below take the first row without checking
        // it.
        cursor.moveToFirst();

        Cursor cursor_A = db.query("odpovedi", columns_A, "question_id= ?", selectionArgs , null, null, null);
        cursor_A.moveToFirst();

       Question question = new Question();

        question.setId(id);
       question.setOtazka(cursor.getString(1));
       question.setKoef(Double.parseDouble(cursor.getString(2)));
       question.setSpravne(Integer.parseInt(cursor.getString(3)));
       question.setSpatne(Integer.parseInt(cursor.getString(4)));

        int i = 0;
       // Both arrays are sized from the answer count, and answers keep whatever row order the
       // query returns, as there is no ORDER BY.
       String[] otz = new String[cursor_A.getCount()];
       int[] odp = new int[cursor_A.getCount()];
       while (cursor_A.isAfterLast() == false){
           otz[i] = cursor_A.getString(2);
           odp[i] = Integer.parseInt(cursor_A.getString(3));
           i++;
           cursor_A.moveToNext();
       }

       question.setOdpoved(otz);
       question.setSpravnaOdpoved(odp);


       cursor.close();
       cursor_A.close();
       db.close();
       return question;

    }

    public void spravnaOdpoved(Question question){
        question.spravne();
        // Halving lowers the draw weight: 1 becomes 0.5, then 0.25 after a second correct answer,
        // halving this question's share of the total each time in getRandomQuestion.
        question.setKoef(question.getKoef() * 0.5);
        updateQuestion(question);
    }

    public void spatnaOdpoved(Question question){
        question.spatne();
        // Dividing by 0.5 doubles the weight, so 0.25 returns to 0.5 and a wrong answer cancels
        // one correct one.
        question.setKoef(question.getKoef() / 0.5);
        updateQuestion(question);
    }

    public void updateQuestion(Question question){
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("koeficient", question.getKoef());
        values.put("spravne", question.getSpravne());
        values.put("spante", question.getSpatne());

        // Only koeficient and the two counters are written; the question text and answers stay
        // untouched. The id is concatenated into the where clause rather than bound.
        db.update("otazky", values,  "_id = " + question.getId(), null);
        db.close();
    }

   public Question getRandomQuestion() {

       SQLiteDatabase db = this.getWritableDatabase();

       // The SUM of koeficient is the total weight that the random point is scaled into.
       Cursor cursor = db.rawQuery("SELECT SUM(koeficient) FROM otazky", null);
       cursor.moveToFirst();  //chcu si tady vytahnout jennu hodnotu

       Random r = new Random();

       // rand lies in [0, total), as nextDouble returns values from 0 up to but not including 1.
       double rand = r.nextDouble() * Double.parseDouble(cursor.getString(0));
       cursor.close();

       cursor = db.query("otazky", new String[] {"_id", "koeficient"}, null, null, null, null, null);
       cursor.moveToFirst();

       // vazeny nahodny vyber podle koeficientu
       double sum = 0;
       int m = 0;

       // Walks the rows adding weights until the running sum reaches rand and keeps the id of the
       // row that crossed it. With weights 1, 0.5 and 2 (total 3.5) and rand 1.2, the first pass
       // stays on row one and sum becomes 1. The second pass moves to row two and sum becomes 1.5,
       // which is at least 1.2, so row two is chosen, with probability 0.5/3.5.
       while (sum < rand) {
           // The first pass must not advance the cursor, or the first row could never be chosen.
           if (sum > 0){
               cursor.moveToNext();
           }

           m = Integer.parseInt(cursor.getString(0));

           sum += Double.parseDouble(cursor.getString(1));
       }

       cursor.close();
       // The connection is closed before getQuestion opens its own to load the full question.
       db.close();

       return getQuestion(m);
   }


   /**
    * Wraps raw seed arrays into a Question so onCreate can go through addQuestion.
    */
   public void insert (String otazka, String[] odpoved, int[] vysledky, int kategorie, SQLiteDatabase db){
       Question question = new Question(otazka, odpoved, vysledky);
       addQuestion(question, kategorie, db);
   }

   /**
    * The kategorie _id is the question's id, so the same number keys both tables.
    */
   public void addCategory(int id, int kategorie, SQLiteDatabase db){
       ContentValues values = new ContentValues();
       values.put("_id", id);
       values.put("skupina", kategorie);
       db.insert("kategorie", null, values);
    }

    public Question[] getTopQuestions(int count){
        SQLiteDatabase db = this.getReadableDatabase();
        // The array has count slots; if otazky holds fewer rows, the later slots stay null.
        Question[] question = new Question[count];

        String sqlDotaz = "SELECT _id, otazka,spravne,spante, koeficient"
                + " FROM otazky ORDER BY koeficient DESC, (spante /(spravne + spante)) DESC LIMIT " + Integer.toString(count);
        Cursor cursor = db.rawQuery(sqlDotaz, null);
        cursor.moveToFirst();

        int i = 0;
        while ( cursor.isAfterLast() == false) {
            // Only id, text and the two counters reach the constructor, read by position in the
            // select's column order.
            question[i] = new Question(Integer.parseInt(cursor.getString(0)), cursor.getString(1), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)));
            i++;
            cursor.moveToNext();
        }

        db.close();
       return question;
    }

    public Question[] getAllQuestions(){
        SQLiteDatabase db = this.getReadableDatabase();

        String sqlDotaz = "SELECT _id, otazka,spravne,spante, koeficient"
                + " FROM otazky ORDER BY _id";

        Cursor cursor = db.rawQuery(sqlDotaz, null);

        // Sized from getCount so the array holds exactly the returned rows.
        Question[] question = new Question[cursor.getCount()];
        cursor.moveToFirst();

        int i = 0;
        while ( cursor.isAfterLast() == false) {
            question[i] = new Question(Integer.parseInt(cursor.getString(0)), cursor.getString(1), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)));
            i++;
            cursor.moveToNext();
        }

        db.close();
        return question;
    }

    public Question[] SearchQuestions(String text){
        SQLiteDatabase db = this.getReadableDatabase();

        String sqlDotaz = "SELECT _id, otazka,spravne,spante, koeficient"
                + " FROM otazky WHERE otazka LIKE ? ORDER BY _id";

        // The text is bound as an argument and wrapped in % for a substring match; empty text
        // gives %% and matches every question with non-null text.
        Cursor cursor = db.rawQuery(sqlDotaz, new String[] { "%" + text + "%" });

        Question[] question = new Question[cursor.getCount()];
        cursor.moveToFirst();

        int i = 0;
        while ( cursor.isAfterLast() == false) {
            question[i] = new Question(Integer.parseInt(cursor.getString(0)), cursor.getString(1), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)));
            i++;
            cursor.moveToNext();
        }

        db.close();
        return question;
    }

    public Stats QuestionStats(){
        SQLiteDatabase db = this.getReadableDatabase();

        String sqlDotaz = "SELECT SUM(spravne), SUM(spante) FROM otazky";

        Cursor cursor = db.rawQuery(sqlDotaz, null);

        Stats stat = new Stats();
        cursor.moveToFirst();
        // SUM without GROUP BY returns one row, so this branch runs whenever the query succeeds.
        if ( cursor.isAfterLast() == false) {
            stat.setSpravne(Integer.parseInt(cursor.getString(0)));
            stat.setSpatne(Integer.parseInt(cursor.getString(1)));
        }

        db.close();
        return stat;
    }


    /**
     * composition[j] is how many questions to draw from category j+1; e.g. {3, 2, 1} yields six
     * questions, category 1 in slots 0 to 2, category 2 in slots 3 and 4, category 3 in slot 5.
     */
    public Question[] TestQuestions(int[] composition){ // vstupem je graf jak rozdelit otazky podle kategorii

        int maxindex = 0;
        for (int j = 0; j < composition.length; j++) {
            maxindex = maxindex + composition[j];
        }

        Question[] questions = new Question[maxindex];
        int k = 0;

        for (int j = 0; j < composition.length; j++){
            // TestCategory returns exactly composition[j] entries, which arraycopy places at
            // offset k.
            System.arraycopy(TestCategory(j+1, composition[j]), 0, questions, k, composition[j]);
            k = k + composition[j];
       }

       return questions;
    }

    /**
     * Collects the ids of the category's questions into question_id, then picks count distinct
     * indices at random and loads each one with getQuestion.
     */
    public Question[] TestCategory(int category, int count){ // otazky od kategorie a jejich mnozstvi

        Question[] questions = new Question[count];
        int[] numbers = new int[count];

        // The count is taken before the id query and sizes question_id, so the two queries must
        // see the same rows.
        int question_count = CategoryCount(category);
        int[] question_id = new int[question_count];

        SQLiteDatabase db = this.getReadableDatabase();
        String sqlDotaz;

        sqlDotaz = "SELECT _id FROM kategorie WHERE skupina = " + category;

        Cursor cursor = db.rawQuery(sqlDotaz, null);
        cursor.moveToFirst();

        Log.d("Database helper l.83x", ""+category);
        Log.d("Database helper l.83x", ""+ count);

        int i = 0;
        while ( cursor.isAfterLast() == false) {
            question_id[i] = Integer.parseInt(cursor.getString(0));
            i++;
            cursor.moveToNext();
        }

        cursor.close();
        db.close();

        // vybrat nahodne id ke kategorii
        Random r = new Random();

        // kontrolovani id otazek
        boolean unique;
        // Rejection sampling: an index equal to any earlier one is drawn again. count must not
        // exceed question_count, or no unused index remains and the loop cannot end; a category
        // with no questions makes nextInt throw IllegalArgumentException.
        for (i = 0; i < count; i++){
            unique = false;
            while (unique == false) {
                unique = true;
                Log.d("Database helper l.85x", ""+question_count);
                numbers[i] = r.nextInt(question_count);
                for (int j = 0; j < i; j++){
                    if (numbers[j] == numbers[i]){
                        unique = false;
                    }
                }
            }
            questions[i] = getQuestion(question_id[numbers[i]]);
        }

        return questions; // vracim otazky v poli
    }

    /**
     * COUNT yields 0 for an empty category, so res is then 0.
     */
    public int CategoryCount (int category){
        SQLiteDatabase db = this.getReadableDatabase();
        String sqlDotaz;

        sqlDotaz = "SELECT COUNT(_id) FROM kategorie WHERE skupina = " + category;

        Cursor cursor = db.rawQuery(sqlDotaz, null);
        cursor.moveToFirst();

        int res = 0;
        if ( cursor.isAfterLast() == false) {
            res = Integer.parseInt(cursor.getString(0));
        }

        db.close();
        return res;
    }

    /**
     * Returns the smallest question id filed under the category.
     */
    public int CategoryMin (int category){
        SQLiteDatabase db = this.getReadableDatabase();
        String sqlDotaz;

        sqlDotaz = "SELECT MIN(_id) FROM kategorie WHERE skupina = " + category;

        Cursor cursor = db.rawQuery(sqlDotaz, null);
        cursor.moveToFirst();

        int res = 0;
        if ( cursor.isAfterLast() == false) {
            res = Integer.parseInt(cursor.getString(0));
        }

        db.close();
        return res;
    }

    public void addTest(TestResult result){
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("body", result.getBody());
        values.put("datum", result.getDatum());
        values.put("cas", result.getCas());
        // The generated test _id ties the wrong-question rows below to this test.
        int test_id = (int)db.insert("test", null, values);

        // Closed before the loop, since addTestWrong opens and closes its own connection for each
        // question.
        db.close();
        for (int j = 0; j < result.getSpatneOtazky().length; j++){
            addTestWrong(test_id, result.getSpatneOtazky()[j]);
        }

    }

    /**
     * Writes one test_vysledek row per call.
     */
    public void addTestWrong(int test_id, int question_id){
        SQLiteDatabase db = this.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("test_id", test_id);
        values.put("otazka_id", question_id);
        db.insert("test_vysledek", null, values);

        db.close();
    }

    public TestResult[] getTestResults(){
        SQLiteDatabase db = this.getReadableDatabase();

        String sqlDotaz = "SELECT _id, datum,cas,body"
                + " FROM test ORDER BY _id DESC";
        Cursor cursor = db.rawQuery(sqlDotaz, null);

        TestResult[] results = new TestResult[cursor.getCount()];
        cursor.moveToFirst();

        int i = 0;
        while ( cursor.isAfterLast() == false) {
            // Columns are read in the select's order: id, datum, cas, then body.
            results[i] = new TestResult(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getString(2), Integer.parseInt(cursor.getString(3)));
            i++;
            cursor.moveToNext();
        }

        db.close();
        return results;

    }

    public void Try(){
    }


    @Override
    public void close(){
        super.close();
    }
}
