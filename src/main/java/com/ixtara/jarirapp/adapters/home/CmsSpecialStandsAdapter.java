/*
 * Shows special stand cards, each with an optional image and title, and opens the linked page on
 * tap. A pageType of product or products in any case fetches product details through
 * ProductViewModel, which is handed the card's progress bar. Any other type goes to
 * LinkTypeHelper.configureBestActivity with an empty second argument. When there are more than
 * three stands, each card gets a minimum width of the screen width divided by 2.8.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ItemSpecialStandsCmsLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.cms.CmsSpecialStandsType;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

/**
 * Cms special stands adapter
 */
public class CmsSpecialStandsAdapter extends RecyclerView.Adapter<CmsSpecialStandsAdapter.ItemViewHolder> {

    private Activity mContext;
    private ArrayList<CmsSpecialStandsType> bannerInfo;
    private int width = 0;

    public CmsSpecialStandsAdapter(Activity context, ArrayList<CmsSpecialStandsType> bannerInfo) {
        this.mContext = context;
        this.bannerInfo = bannerInfo;

        // For one stand the width is the screen width minus 60; for two it is half the screen
        // width minus 50, so a 1080 px screen gives 490. Any other count leaves it at 0.
        if (bannerInfo.size() == 1) {
            this.width = (AppConfigHelper.screenDimensions(mContext).x / this.bannerInfo.size()) - 60;

        } else if (bannerInfo.size() == 2) {
            this.width = (AppConfigHelper.screenDimensions(mContext).x / this.bannerInfo.size()) - 50;

        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_special_stands_cms_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        CmsSpecialStandsType block = bannerInfo.get(position);
        try {

            // Image and title are set only when AppConfigHelper.isValid accepts them; otherwise
            // the views keep what the inflated layout holds.
            if(AppConfigHelper.isValid(block.imageUrl)){
                GlideHelper.provideGlideSettingsDefault(mContext, block.imageUrl)
                        .into(holder.binding.icon);
            }

            if(AppConfigHelper.isValid(block.title)){
                holder.binding.title.setText(block.title);
            }

            holder.binding.card.setOnClickListener(view -> {


                if (block.pageType.equalsIgnoreCase("product") ||
                        block.pageType.equalsIgnoreCase("products")) {
                    ProductViewModel.getProductDetails(mContext, block.pageType,
                            block.pageValue,holder.binding.progress);
                } else {
                    LinkTypeHelper.configureBestActivity(mContext, block.pageType, "",
                                            block.pageValue);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return bannerInfo.size();
    }

    /**
     * One view type per position, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemSpecialStandsCmsLayoutBinding binding;

        public ItemViewHolder(View view) {
            super(view);

            // The binding is attached to the already inflated view instead of inflating a new one.
            binding = ItemSpecialStandsCmsLayoutBinding.bind(view);

            // With more than three stands each card is at least the screen width divided by 2.8,
            // so a 1080 px screen gives 385 px. The count is read when each holder is created.
            if(bannerInfo.size() > 3){
                int width1 = (int) (AppConfigHelper.screenDimensions(mContext).x/2.8);
                view.setMinimumWidth(width1);
            }
        }
    }
}
