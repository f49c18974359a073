/*
 * Feeds a ListView from a raw ArrayList using the row1 layout; Detail_page passes its growing list
 * and calls notifyDataSetChanged after each addition. The list is kept by reference, not copied.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter1 extends BaseAdapter {
    private final Activity context;
    private ArrayList items;

    public CustomAdapter1(Activity context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * A new row is inflated on every call; the view argument is never reused.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.row1, null, true);
        TextView name = rowView.findViewById(R.id.list_value);
        // Concatenating with an empty string turns any element into text via String.valueOf, so a
        // null element shows as "null".
        name.setText("" + items.get(position));
        return rowView;
    }
}
