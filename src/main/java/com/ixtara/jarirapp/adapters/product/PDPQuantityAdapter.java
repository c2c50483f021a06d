/*
 * Supplies spinner rows for a list of strings, building both the closed view and each drop-down
 * row from a layout resource given by the caller. That layout must contain the
 * pdp_quantity_selected_value text view. An optional flag adds start-side padding that follows the
 * app's language direction.
 */
package com.ixtara.jarirapp.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import java.util.ArrayList;

public class PDPQuantityAdapter extends ArrayAdapter<String> {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private final ArrayList<String> items;
    private boolean isPadding;
    private int resourceId;

    public PDPQuantityAdapter(
            int res,
            @NonNull Context context,
            @NonNull ArrayList<String> objects
    ) {
        // Zero is passed as the resource because this class inflates its own rows from resourceId.
        super(context, 0, objects);
        resourceId = res;
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = objects;
    }

    public PDPQuantityAdapter(
            int res,
            @NonNull Context context,
            @NonNull ArrayList<String> objects,
            boolean addPadding
    ) {
        // Same as the first constructor except that addPadding sets the padding flag, which the
        // first constructor leaves false.
        super(context, 0, objects);
        resourceId = res;
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        items = objects;
        isPadding = addPadding;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public @NonNull
    View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {

        // A new view is inflated for every call and convertView is never reused, so each row
        // starts from the layout's own state.
        final View view = mInflater.inflate(resourceId, parent, false);
        TextView v = view.findViewById(R.id.pdp_quantity_selected_value);
        v.setText(items.get(position));

        if (isPadding) {
            // Ten pixels go on the right for Arabic and on the left otherwise; without the flag
            // the padding is cleared to zero on every side.
            if (SharedPreferencesManger.getInstance(mContext).isArabic()) {

                v.setPadding(0, 0, 10, 0);
            } else {

                v.setPadding(10, 0, 0, 0);
            }
        }else {
            v.setPadding(0, 0, 0, 0);
        }
        return view;
    }
}
