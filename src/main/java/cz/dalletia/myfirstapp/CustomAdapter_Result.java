/*
 * Adapts an array of TestResult into rows showing time, date and points out of 79. Each row also
 * has five marker views, A to E, whose backgrounds switch from the wrong drawable to the correct
 * one as the points pass fixed thresholds. The two drawables and the padding values come from the
 * creating activity, and the same drawable objects are set on every row. Rows are recycled through
 * a ViewHolder kept in the view tag. Each call therefore resets all five backgrounds to the wrong
 * drawable before applying the thresholds.
 */
package cz.dalletia.myfirstapp;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * TargetApi lets the setBackground call compile against Jelly Bean. The runtime check inside
 * getView keeps older devices on setBackgroundDrawable.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class CustomAdapter_Result extends ArrayAdapter<TestResult> {

    private TestResult[] entries;
    private Activity activity;
    private Drawable q_wrong, q_correct;
    private int horizontal, vertical;

    public static class ViewHolder{
        public TextView tvCas;
        public TextView tvDatum;
        public TextView tvBody;
        public TextView result_A;
        public TextView result_B;
        public TextView result_C;
        public TextView result_D;
        public TextView result_E;
    }

    /**
     * horizontal and vertical become the left/right and top/bottom padding of each of the five
     * marker views.
     */
    public CustomAdapter_Result(Activity a, int textViewResourceId, TestResult[] entries, Drawable d_wrong, Drawable d_correct, int horizontal, int vertical) {
        super(a, textViewResourceId, entries);
        this.entries = entries;
        activity = a;
        this.q_wrong = d_wrong;
        this.q_correct = d_correct;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View v = convertView;
        ViewHolder holder;
        
        if (v == null) {

            LayoutInflater vi =
                (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.test_result_list_item, null);
            
            holder = new ViewHolder();
            holder.tvCas = (TextView) v.findViewById(R.id.test_result_time);
            holder.tvDatum = (TextView) v.findViewById(R.id.test_result_date);
            holder.tvBody = (TextView) v.findViewById(R.id.test_result_points);
            holder.result_A = (TextView) v.findViewById(R.id.test_result_A);
            holder.result_B = (TextView) v.findViewById(R.id.test_result_B);
            holder.result_C = (TextView) v.findViewById(R.id.test_result_C);
            holder.result_D = (TextView) v.findViewById(R.id.test_result_D);
            holder.result_E = (TextView) v.findViewById(R.id.test_result_E);
            
            v.setTag(holder);

        } else {

            holder = (ViewHolder) v.getTag();

        }

        TestResult r = entries[position];

        // A null entry sets nothing, so a recycled row keeps showing its previous contents.
        if (r != null) {

            holder.tvCas.setText(r.getCas());
            holder.tvDatum.setText(r.getDatum());
            holder.tvBody.setText(String.valueOf(r.getBody()) + " / 79");
            
            // setBackground exists only from Jelly Bean on, so earlier releases take the older
            // setBackgroundDrawable. Both branches apply the same reset and the same thresholds.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            	
            	//nastaveni pozadi odpovedi podle prazdnych instanci tvaru
            	holder.result_A.setBackgroundDrawable(q_wrong);
	            holder.result_B.setBackgroundDrawable(q_wrong);
	            holder.result_C.setBackgroundDrawable(q_wrong);
	            holder.result_D.setBackgroundDrawable(q_wrong);
	            holder.result_E.setBackgroundDrawable(q_wrong);
            	
            	//nastaveni pozadi odpovedi podle vysledku testu
            	if(r.getBody() >= 67)
            		holder.result_A.setBackgroundDrawable(q_correct);
            	// The checks build on one another. 67 or more marks A, 71 adds B and C, and 74
            	// adds D and E. For example, 72 points turns A, B and C correct and leaves D and E
            	// on the wrong drawable.
            	if(r.getBody() >= 71){
            		holder.result_B.setBackgroundDrawable(q_correct);
            		holder.result_C.setBackgroundDrawable(q_correct);
            	}
            	if(r.getBody() >= 74){
            		holder.result_D.setBackgroundDrawable(q_correct);
            		holder.result_E.setBackgroundDrawable(q_correct);
            	}
        		
        	} else {
        		//nastaveni pozadi odpovedi podle prazdnych instanci tvaru
	            holder.result_A.setBackground(q_wrong);
	            holder.result_B.setBackground(q_wrong);
	            holder.result_C.setBackground(q_wrong);
	            holder.result_D.setBackground(q_wrong);
	            holder.result_E.setBackground(q_wrong);
	            
	            //nastaveni pozadi odpovedi podle vysledku testu
	            if(r.getBody() >= 67)
	            	holder.result_A.setBackground(q_correct);
	            if(r.getBody() >= 71){
	            	holder.result_B.setBackground(q_correct);
	            	holder.result_C.setBackground(q_correct);
	            }
	            if(r.getBody() >= 74){
	            	holder.result_D.setBackground(q_correct);
	            	holder.result_E.setBackground(q_correct);
	            }
        	}
            
            //nastaveni paddingu na kazdem textview
            holder.result_A.setPadding(horizontal, vertical, horizontal, vertical);
            // Padding is set here, after the backgrounds, because assigning a background can
            // replace a view's padding with the drawable's own. This block restores the chosen
            // padding on all five views.
            holder.result_B.setPadding(horizontal, vertical, horizontal, vertical);
            holder.result_C.setPadding(horizontal, vertical, horizontal, vertical);
            holder.result_D.setPadding(horizontal, vertical, horizontal, vertical);
            holder.result_E.setPadding(horizontal, vertical, horizontal, vertical);
        }

        return v;
    }

}
