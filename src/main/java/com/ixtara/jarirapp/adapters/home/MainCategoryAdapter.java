/*
 * Shows either categories or quick links in one list, chosen by the constructor. The category
 * constructor fills categroyList and passes taps to an OnCategorySelectedListener. The quick-link
 * constructor fills quickLinks, navigates through LinkTypeHelper on a tap, and then calls
 * OnQuickLinkListener so the owner can close its popup. Binding and counting check categroyList
 * first, so a non-empty category list always takes precedence.
 */
package com.ixtara.jarirapp.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.QuickLink;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryAdapter extends RecyclerView.Adapter<MainCategoryAdapter.ItemViewHolder> {


    private Context mContext;
    /**
     * Starts as an empty list so an adapter built with quick links falls through to quickLinks
     * when binding and counting.
     */
    private List<CategoryModel> categroyList = new ArrayList<>();


    private ArrayList<QuickLink> quickLinks = new ArrayList<>();
    private OnQuickLinkListener onQuickLinkListener;


    private OnCategorySelectedListener listener;

    /**
     * Only stored and returned; binding does not read it.
     */
    private String pageType = "";

    public MainCategoryAdapter(Context mContext,
                               ArrayList<QuickLink> quickLinks,
                               OnQuickLinkListener listener) {
        this.mContext = mContext;
        this.quickLinks = quickLinks;
        this.onQuickLinkListener = listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_custom_category_layout, parent, false));
    }

    private String languageCD = "English";

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public MainCategoryAdapter(Context context,
                               List<CategoryModel> categories,
                               OnCategorySelectedListener listener) {
        this.mContext = context;
        this.categroyList = categories;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            // Read on every bind and sent with the Firebase events of both row kinds.
            languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
            if (!categroyList.isEmpty()) {

                final CategoryModel item = categroyList.get(position);

                if (AppConfigHelper.isValid(item.getName()))
                    holder.tvData.setText(item.getName());
                // A null or invalid icon URL hides the icon but keeps its space, because INVISIBLE
                // still takes part in layout.
                if (item.getCategory_icon_png() != null) {
                    if (AppConfigHelper.isValid(item.getCategory_icon_png())) {
                        Picasso.with(mContext).load(item.getCategory_icon_png()).into(holder.ivIcon);
                    } else {
                        holder.ivIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    holder.ivIcon.setVisibility(View.INVISIBLE);

                }
                holder.lyData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("category open", String.valueOf(item.getId()), languageCD, FirebaseEventHelper.Navigation_Category);
                        // Set only by the category constructor, which is the only way this branch
                        // is reached with a non-empty list.
                        listener.OnItemSelected(item);
                    }
                });

            } else {
                final QuickLink item = quickLinks.get(position);
                if (AppConfigHelper.isValid(item.getLabel()))
                    holder.tvData.setText(item.getLabel());
                // Quick-link rows never show an icon, only their label.
                holder.ivIcon.setVisibility(View.INVISIBLE);
                holder.lyData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("brand open", String.valueOf(item.getLinkValue()), languageCD, FirebaseEventHelper.Navigation_BrandOpen);
                        LinkTypeHelper.configureBestActivity(mContext,item.getLinkType(),item.getLabel(),item.getLinkValue());
                        // Optional callback; it runs after navigation has started.
                        if (onQuickLinkListener != null)
                            onQuickLinkListener.onQuickLinkClick();
                    }
                });

            }

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public int getItemCount() {
        // Example: built with two categories it shows 2 rows; built with five quick links,
        // categroyList stays empty and it shows 5.
        if (!categroyList.isEmpty())
            return categroyList.size();
        else
            return quickLinks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for the same position.
        return position;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView tvData;
        LinearLayout lyData;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvData = itemView.findViewById(R.id.tvData);
            lyData = itemView.findViewById(R.id.lyData);
        }
    }

    /**
     * Lets the owner react after a quick-link row has been tapped and navigation has started.
     */
    public interface OnQuickLinkListener {
        void onQuickLinkClick();
    }

}
