/*
 * Feeds a ListView from a list of strings, inflating a row layout for each position and putting
 * the string into its list_value text view. The list is kept by reference, so changes made to it
 * show after notifyDataSetChanged.
 */
package com.ralvatra.hack_wifi_password.prank;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomAdapter extends BaseAdapter {
    private final Activity context;
    private ArrayList<String> wifi;

    public CustomAdapter(Activity context, ArrayList<String> wifi) {
        this.context = context;
        this.wifi = wifi;
    }

    public int getCount() {
        return wifi.size();
    }

    public Object getItem(int position) {
        return wifi.get(position);
    }

    /**
     * The position serves as the id.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * The recycled view argument is ignored; every call inflates a new row, so the count of rows
     * built grows with each scroll.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.row, null, true);
        TextView name = rowView.findViewById(R.id.list_value);
        name.setText(wifi.get(position));
        return rowView;
    }
}
