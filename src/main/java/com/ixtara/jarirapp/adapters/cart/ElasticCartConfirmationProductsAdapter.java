/*
 * Fills fixed-width product cards from a list of search hits, for use in a horizontal row;
 * ElasticConfirmationCartAdapter uses it for its cross-offer and accessory rows.
 * ProductHelper.bindProductData fills each card from the hit's product. A card whose product is
 * missing, or whose bind throws, is made INVISIBLE, so it keeps its slot in the row.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ProductGridListItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.util.List;

public class ElasticCartConfirmationProductsAdapter extends
        RecyclerView.Adapter<ElasticCartConfirmationProductsAdapter.ViewHolder> {
    private Activity mContext;
    private List<ElasticProductsResponse.InnerHits> products;

    public ElasticCartConfirmationProductsAdapter(Activity mContext, List<ElasticProductsResponse.InnerHits> products) {
        this.products = products;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.product_grid_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // If binding one card throws, the error is logged and that card is hidden rather than
        // showing stale data, so the rest of the list still renders.
        try {

            ElasticProduct product = products.get(position).getProduct();
            // bindProductData catches its own errors, so a missing product is checked here.
            if (product == null) {
                holder.itemView.setVisibility(View.INVISIBLE);
                return;
            }
            ProductHelper.bindProductData(mContext, product, holder.itemBinding, null, false, false, true);
            // Set back to VISIBLE because a recycled holder may have been hidden by an earlier
            // failed bind.
            holder.itemView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            holder.itemView.setVisibility(View.INVISIBLE);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any hits exist.
        return null == products ? 0 : products.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ProductGridListItemBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemBinding = ProductGridListItemBinding.bind(itemView);
            // Each card is 60 percent of the x dimension from AppConfigHelper.screenDimensions;
            // for 1080 that is (int)(1080 * 0.6) = 648, so about one and two-thirds cards fit at
            // once.
            itemView.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.6);
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Under a FlexboxLayoutManager a flex shrink of 0 stops the row from narrowing cards
            // to fit, so the fixed width above holds and the row scrolls instead.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLayoutParams = (FlexboxLayoutManager.LayoutParams) layoutParams;
                flexboxLayoutParams.setFlexShrink(0.0f);
            }
        }
    }
}
