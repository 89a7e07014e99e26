/*
 * Renders each Question as a row showing its text and its correct and wrong counts. It sizes the
 * two count views by layout weight, so their widths split in the ratio of those counts. Rows are
 * recycled through a ViewHolder kept in the view's tag, so each row property must be set again on
 * every call.
 */
package cz.dalletia.myfirstapp;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomAdapter_Question extends ArrayAdapter<Question> {

    private Question[] entries;
    private Activity activity;

    public static class ViewHolder{
        public TextView otazka;
        public TextView spravne;
        public TextView spatne;
    }

    public CustomAdapter_Question(Activity context, int textViewResourceId, Question[] entries) {
        super(context, textViewResourceId, entries);
        this.entries = entries;
        activity = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View v = convertView;
        ViewHolder holder;
        
        
        if (v == null) {

            LayoutInflater vi =
                (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.list_item_layout, null);
            
            
            holder = new ViewHolder();
            holder.otazka = (TextView) v.findViewById(R.id.problemitem);
            holder.spravne = (TextView) v.findViewById(R.id.spravne);
            holder.spatne = (TextView) v.findViewById(R.id.spatne);
            v.setTag(holder);

        } else {

            holder = (ViewHolder) v.getTag();

        }

        Question question = entries[position];

        if (question != null) {

            holder.otazka.setText(question.getOtazka());
            holder.spravne.setText(String.valueOf(question.getSpravne()));
            holder.spatne.setText(String.valueOf(question.getSpatne()));
            
            float spr = question.getSpravne();
            float spa = question.getSpatne();
            // If both counts are zero, the weights below would divide 0 by 0. Each count is
            // treated as 1 instead, and the row splits evenly.
            if(spr+spa == 0){
            	spr=1;
            	spa=1;
            } 
            
            float pocet = spr + spa;
        
            // Each weight is that count's share of the total. For example, 3 correct and 1 wrong
            // give weights of 0.75 and 0.25.
            LinearLayout.LayoutParams spravneParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, spr/pocet);
            LinearLayout.LayoutParams spatneParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, spa/pocet);
            
            holder.spravne.setLayoutParams(spravneParam);
            holder.spatne.setLayoutParams(spatneParam);
        }
        
        // Counts of -1 and -1 sum to -2, so the weights above come out at 0.5 each. Such rows then
        // have both count views collapsed to zero height.
        if(question.getSpravne()== -1 && question.getSpatne() == -1){
        	holder.spravne.setHeight(0);
        	holder.spatne.setHeight(0);
        } else {
        	// A recycled row may still hold that zero height, so the default line limit comes back.
        	holder.spravne.setMaxLines(Integer.MAX_VALUE);
        	holder.spatne.setMaxLines(Integer.MAX_VALUE);
        }
        return v;
    }

}
