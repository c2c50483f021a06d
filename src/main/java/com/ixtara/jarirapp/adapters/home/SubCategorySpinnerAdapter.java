/*
 * Supplies spinner or list rows built from the titles of SimpleCategory entries. getView inflates
 * a new row on every call and ignores any view passed in for reuse. Position 0 is styled as a
 * header: transparent background, the arrow and divider hidden, and black 14sp text. Every other
 * position gets a white background, a visible arrow and divider, and 17sp text from R.color.black.
 */
package com.ixtara.jarirapp.adapters.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.shop.SimpleCategory;

import java.util.List;

public class SubCategorySpinnerAdapter extends BaseAdapter {
    private Context mContext;
    private List<SimpleCategory> mSimpleCategories;

    public SubCategorySpinnerAdapter(Context context, List<SimpleCategory> simpleCategories) {
        mContext = context;
        mSimpleCategories = simpleCategories;
    }

    @Override
    public int getCount() {
        return mSimpleCategories.size();
    }

    @Override
    public SimpleCategory getItem(int i) {
        return mSimpleCategories.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so callers cannot tell items apart by id.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The view offered for reuse is ignored, and the annotation silences the lint warning that
        // this causes.
        @SuppressLint("ViewHolder")
        final View rowView = LayoutInflater.from(mContext).inflate(R.layout.sub_category_list_item, viewGroup, false);
        TextView description = (TextView) rowView.findViewById(R.id.tvText);
        // The view with id ivArrow is held as divider, and it is shown or hidden together with
        // divider2.
        View divider = rowView.findViewById(R.id.ivArrow);
        View divider2 = rowView.findViewById(R.id.divider);

        // When the list is shorter than i or the entry is null, the text keeps whatever the layout
        // sets as its default.
        if ((mSimpleCategories != null) && (mSimpleCategories.size() > i)) {
            if (mSimpleCategories.get(i) != null) {
                description.setText(mSimpleCategories.get(i).getTitle());
            }
        }

        if (i == 0) {
            rowView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.transparent));
            divider.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            description.setTextColor(Color.BLACK);
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        } else {
            rowView.setBackgroundColor(ContextCompat.getColor(mContext, android.R.color.white));
            divider.setVisibility(View.VISIBLE);
            divider2.setVisibility(View.VISIBLE);
            description.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        }


        return rowView;
    }
}
