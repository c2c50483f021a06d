/*
 * Feeds a list of strings to a spinner, using one custom layout for both the closed view and the
 * drop-down rows. getView and getDropDownView both hand off to createItemView, which inflates the
 * row and sets its text from the held list.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixtara.jarirapp.R;

import java.util.List;

public class MyOrderSpinnerAdapter extends ArrayAdapter<String> {
    private List<String> mItems;
    private Context mContext;

    private LayoutInflater mInflater;


    public MyOrderSpinnerAdapter(Context context, List<String> items) {
        // Resource id 0 is passed because both view methods are overridden and never call the
        // parent's versions.
        super(context, 0, items);
        mContext = context;
        mItems = items;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    public View createItemView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, and convertView is not reused.
        final View view = mInflater.inflate(R.layout.spinner_item_my_orders, parent, false);

        TextView textView = (TextView) view.findViewById(R.id.my_order_selected_value);

        textView.setText(mItems.get(position));
        return view;
    }
}
