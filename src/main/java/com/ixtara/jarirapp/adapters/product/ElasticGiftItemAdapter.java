/*
 * Shows gift products from search hits as rows with an image and a name, inflated from a plain
 * layout whose views are found by id. Each bind reads the hit's product name and image, and the
 * image is loaded through GlideHelper's settings into the row's ImageView.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.util.List;

public class ElasticGiftItemAdapter extends RecyclerView.Adapter<ElasticGiftItemAdapter.ItemsViewHolder> {

    private static final String TAG = "ElasticGiftItemAdapter";
    Activity mContext;
    /**
     * Held by reference; its size is the item count, so the list must not be null.
     */
    List<ElasticProductsResponse.InnerHits> mProducts;

    public ElasticGiftItemAdapter(Activity mContext, List<ElasticProductsResponse.InnerHits> giftList) {
        this.mContext = mContext;
        this.mProducts = giftList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cart_gifit_list_item, parent, false);
        return new ItemsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, final int position) {
        if (holder == null && getItemCount() <= 0 && position >= getItemCount())
            return;

        holder.bind(mProducts.get(position));
    }


    @Override
    public int getItemCount() {
        return mProducts.size();
    }

    protected class ItemsViewHolder extends RecyclerView.ViewHolder {

        private final ImageView mGiftImg;
        private final TextView mGiftName;

        public ItemsViewHolder(View view) {
            super(view);
            // The views are looked up once per holder and reused on every bind.
            mGiftImg = view.findViewById(R.id.giftImage);
            mGiftName = view.findViewById(R.id.giftName);
        }

        public void bind(ElasticProductsResponse.InnerHits product) {
            // Every hit must carry a product, since nothing in this bind catches a failure.
            mGiftName.setText(product.getProduct().getName());
            GlideHelper.provideGlideSettings(mContext, product.getProduct().getImage()).into(mGiftImg);
        }
    }
}
