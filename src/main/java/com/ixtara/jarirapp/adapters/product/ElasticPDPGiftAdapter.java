/*
 * Shows product hits as cards in the product grid layout, each 60 percent of the screen wide.
 * Binding first hides the layout's rlViews section, then hands the rest to
 * ProductHelper.bindProductData with fixed flags and null as the fourth argument. A hit with no
 * product, or a bind that fails, leaves the card invisible but still taking its space.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ProductGridListItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.util.List;
import java.util.Map;

public class ElasticPDPGiftAdapter extends RecyclerView.Adapter<ElasticPDPGiftAdapter.ViewHolder> {
    private Activity mContext;
    private List<ElasticProductsResponse.InnerHits> products;
    /**
     * Set from outside through setCrossOfferPrices.
     */
    private Map<String, String> crossOfferPrices;
    private boolean isGift;

    public ElasticPDPGiftAdapter(Activity mContext, List<ElasticProductsResponse.InnerHits> products, boolean isGift) {
        this.products = products;
        this.mContext = mContext;
        this.isGift = isGift;
    }

    public void setCrossOfferPrices(Map<String, String> crossOfferPrices) {
        this.crossOfferPrices = crossOfferPrices;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.product_grid_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Hidden on every bind before the helper binds the rest of the card.
            holder.itemBinding.rlViews.setVisibility(View.GONE);

            ElasticProduct product = products.get(position).getProduct();
            ProductHelper.bindProductData(mContext, product, holder.itemBinding, null, true, false, false);
            // INVISIBLE rather than GONE keeps the card's width in the row, so neighbouring cards
            // do not shift.
            holder.itemView.setVisibility(product != null ? View.VISIBLE : View.INVISIBLE);
        } catch (Exception e) {
            // Binding failures are printed, and the card is hidden rather than showing stale content.
            e.printStackTrace();
            holder.itemView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return products == null ? 0 : products.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ProductGridListItemBinding itemBinding;

        public ViewHolder(View view) {
            super(view);
            itemBinding = ProductGridListItemBinding.bind(view);
            // Width is the screen width times 0.6, truncated to an int, e.g. 1080 pixels gives
            // 648.
            view.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.6);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // Under a Flexbox layout manager, a flex shrink of 0 stops the card narrowing below
            // that width to fit a line.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                ((FlexboxLayoutManager.LayoutParams) layoutParams).setFlexShrink(0.0F);
            }
        }
    }
}
