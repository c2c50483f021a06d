/*
 * Lists District objects in an ArrayAdapter and narrows them with a case-insensitive "contains"
 * match on each item's text. Rows are drawn from dataList, which the filter replaces with each
 * published result. The filter copies dataList into dataListAllItems on its first run, so every
 * later search runs over that full copy. ArrayAdapter's getView asks getItem for each row, so the
 * overridden getCount and getItem make the rows follow dataList.
 */
package com.ixtara.jarirapp.adapters.user;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.District;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class DistrictAdapter extends ArrayAdapter<District> {
    private Context mContext;
    /**
     * The list the adapter shows right now; publishResults swaps it for each filter result, and
     * getCount and getItem read whichever list was published last.
     */
    ArrayList<District> dataList;
    private int itemLayout;

    private ListFilter listFilter = new ListFilter();
    /**
     * Full copy of the items, made on the first filtering pass, so a search never runs over an
     * earlier narrowed result.
     */
    private List<District> dataListAllItems;

    public DistrictAdapter(Context context, int itemLayout, ArrayList<District> items) {
        super(context, itemLayout, items);
        this.dataList = items;
        this.mContext = context;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Nullable
    @Override
    public District getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    public class ListFilter extends Filter {
        private Object lock = new Object();

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Taken only once; after this, filtering never rebuilds the copy from dataList.
            if (dataListAllItems == null) {
                synchronized (lock) {
                    dataListAllItems = new ArrayList<>(dataList);
                }
            }

            // Null or empty text brings back the full copy, so clearing the field shows every item
            // again.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    results.values = dataListAllItems;
                    results.count = dataListAllItems.size();
                }
            } else {
                // Matches anywhere in the text, not only at the start: typing "Ri" looks for "ri",
                // so an item whose text is "North Ridge" matches.
                String searchStrLowerCase = prefix.toString().toLowerCase();
                ArrayList<District> filteredItems = new ArrayList<District>();
                for (District model : dataListAllItems) {
                    // String.valueOf uses the District's toString, or "null" for a null element.
                    if (String.valueOf(model).toLowerCase().contains(searchStrLowerCase))
                        filteredItems.add(model);
                }

                results.values = filteredItems;
                results.count = filteredItems.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results.values != null) {
                dataList = (ArrayList<District>) results.values;
            } else {
                dataList = null;
            }
            // An empty result invalidates the data set instead of just reporting a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
