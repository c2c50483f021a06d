/*
 * Displays similar or suggested products on a product details page as product grid cards, filled
 * by ProductHelper.bindProductData. Each card's width is fixed when its holder is created, based
 * on screen width and the configured items per row.
 */
package com.ixtara.jarirapp.adapters.product;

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

public class ElasticPDPSimilarSuggestedAdapter extends RecyclerView.Adapter<ElasticPDPSimilarSuggestedAdapter.ViewHolder> {
    private List<ElasticProductsResponse.InnerHits> products;
    private Activity mContext;

    /**
     * Zero means no row count is set, and each card then takes 60% of the screen width.
     */
    private float numberOfItemsInRow = 0;

    public ElasticPDPSimilarSuggestedAdapter(Activity mContext, List<ElasticProductsResponse.InnerHits> products) {
        this.products = products;
        this.mContext = mContext;

    }

    public float getNumberOfItemsInRow() {
        return numberOfItemsInRow;
    }

    /**
     * Affects only holders created after the call, since width is applied in the ViewHolder
     * constructor.
     */
    public void setNumberOfItemsInRow(float numberOfItemsInRow) {
        this.numberOfItemsInRow = numberOfItemsInRow;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.product_grid_list_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A failure while binding is printed and the row keeps whatever its view already showed.
        try {
            ElasticProduct product = products.get(position).getProduct();
            ProductHelper.bindProductData(mContext, product, holder.itemBinding, null, false, false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return products == null ? 0 : products.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ProductGridListItemBinding itemBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            itemBinding = ProductGridListItemBinding.bind(itemView);
            // With a 1080-pixel screen, a row count of 0 gives 648 pixels per card, and a row
            // count of 2.5 gives 432.
            if (numberOfItemsInRow == 0) {
                itemView.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.6);
            } else {
                itemView.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x / numberOfItemsInRow);
            }
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            // Under FlexboxLayoutManager, flex-shrink is set to 0 so the width computed above is
            // kept and not squeezed to fit the line.
            if (layoutParams instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) layoutParams;
                flexboxLp.setFlexShrink(0);
            }
        }
    }
}
