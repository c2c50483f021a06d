/*
 * Shows a list of categories, each with an icon loaded by Picasso and a name aligned right when
 * the Arabic preference is set and left otherwise. A tap logs a Firebase "category open" event
 * with the category id and current language, then passes the CategoryModel to the listener.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;

import java.util.List;

public class MenuCategoryAdapter extends RecyclerView.Adapter<MenuCategoryAdapter.ItemViewHolder> {

    private Context mContext;
    private List<CategoryModel> categroyList;

    private OnCategorySelectedListener listener;

    public MenuCategoryAdapter(Context mContext,
                               List<CategoryModel> categroyList,
                               OnCategorySelectedListener listener) {
        this.mContext = mContext;
        this.categroyList = categroyList;
        this.listener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.custom_category_item, parent, false));
    }

    private String languageCD = "English";

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            // Refreshed on each bind so the click event below reports the language current at bind
            // time.
            languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
            final CategoryModel item = categroyList.get(position);
            if (AppConfigHelper.isValid(item.getName()))
                holder.tvData.setText(item.getName());
            // A null or invalid icon URL leaves the image invisible but still taking up its space.
            if (item.getCategory_icon_png() != null) {
                if (AppConfigHelper.isValid(item.getCategory_icon_png())) {
                    Picasso.with(mContext).load(item.getCategory_icon_png()).into(holder.ivIcon);
                } else {
                    holder.ivIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.ivIcon.setVisibility(View.INVISIBLE);
            }

            // Alignment follows the language preference checked again here, not the text direction
            // of the layout.
            if (SharedPreferencesManger.getInstance(mContext).isArabic()) {
                holder.tvData.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            } else {
                holder.tvData.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }


            holder.lyData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("category open", String.valueOf(item.getId()), languageCD, FirebaseEventHelper.Navigation_Category);
                    // The listener is dereferenced without a null check, so callers must supply
                    // one.
                    listener.OnItemSelected(item);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; its size is the row count.
        return categroyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each holder is reused only for the same position.
        return position;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TajwalRegular tvData;
        RelativeLayout lyData;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.imageCategory);
            tvData = itemView.findViewById(R.id.textCategory);
            lyData = itemView.findViewById(R.id.cat_continer);
        }
    }
}
