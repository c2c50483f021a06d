/*
 * Shows each gift product as a row with its name and an image loaded through Glide. The full image
 * address joins the image base URL from shared preferences with a per-density path that
 * DensityHelper picks from the product's image list. Rows read straight from the list given to the
 * constructor, which the adapter keeps rather than copies, so later changes to it appear once the
 * adapter is notified.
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
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.List;

public class GiftItemAdapter extends RecyclerView.Adapter<GiftItemAdapter.ItemsViewHolder> {
    private static final String TAG = "GiftItemAdapter";

    Activity mContext;
    List<Product> mProducts;

    public GiftItemAdapter(Activity mContext, List<Product> mProducts) {
        this.mContext = mContext;
        this.mProducts = mProducts;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false lets the row take the RecyclerView's
        // layout params, while RecyclerView itself attaches the view later.
        return new ItemsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.cart_gifit_list_item,parent, false));
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 && position >= getItemCount()) {
            return;
        }
        // The position indexes mProducts directly, so it must be below getItemCount().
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
            mGiftImg = view.findViewById(R.id.giftImage);
            mGiftName = view.findViewById(R.id.giftName);
        }

        public void bind(Product product) {
            mGiftName.setText(product.getName());
            // The URL is a plain string join: base URL first, then the path DensityHelper picks
            // from product.getImages(), so an empty base URL leaves only the relative path.
            GlideHelper.provideGlideSettings(mContext, SharedPreferencesManger.getInstance(mContext).getImageBaseUrl()+ DensityHelper.getInstance(mContext).getBestDensityProductImgUrl(product.getImages(),true) ).into(mGiftImg);
        }

    }
}
