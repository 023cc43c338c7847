/*
 * Backs a list with one TextView row per entry name. Tapping a row starts
 * AaratiSangraha_Text_Activity with the row index, the category and the haripath number as the
 * extras "pos", "category" and "haripath". The adapter only reads the list it is given, so the row
 * count and row texts follow that list as it stands when each row is bound.
 */
package Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvirel.vitthalapp.AaratiSangraha_Text_Activity;
import com.norvirel.vitthalapp.R;

import java.util.List;

/**
 * One row for each entry name. Tapping row i opens the text pager at entry i of the same category
 * and haripath section.
 */
public class SangrahaListAdapter extends BaseAdapter {

    private Context context;
    private List<String> names;
    private int category;
    private int haripath;

    public SangrahaListAdapter(Context context, List<String> names, int category, int haripath) {
        this.context = context;
        this.names = names;
        this.category = category;
        this.haripath = haripath;
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The root of sangraha_list_item must be a TextView for the cast below.
            convertView = LayoutInflater.from(context).inflate(R.layout.sangraha_list_item, parent, false);
        }
        ((TextView) convertView).setText(names.get(position));
        // The listener is set again on every bind. That way, a recycled row opens the position it
        // shows now, not the one it was first inflated for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's context starts the activity. The same three values go out on every
                // tap and differ only in the row's position.
                Intent intent = new Intent(context, AaratiSangraha_Text_Activity.class);
                intent.putExtra("pos", position);
                intent.putExtra("category", category);
                intent.putExtra("haripath", haripath);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
