/*
 * Shows one order's contents as a horizontal strip, in one of two modes chosen by whether the
 * package list is empty. With packages, each row is a text label numbering the package and adding
 * its package number when that is valid. With no packages, each row is a product image loaded
 * through Glide, and at most five are shown. getItemCount and onBindViewHolder both run the same
 * emptiness test, so the two lists must not change between them without a notify call. The context
 * is cast to Activity for image loading, so it must be an Activity.
 */
package com.ixtara.jarirapp.adapters.cart;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.newapi.OrderList;

import java.util.ArrayList;

public class MultipleOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * When this list is non-empty it drives the rows and the product list is ignored.
     */
    private ArrayList<OrderList.Packages> packages;
    private ArrayList<ElasticProduct> products;


    public MultipleOrderAdapter(Context mContext, ArrayList<OrderList.Packages> packages, ArrayList<ElasticProduct> products) {
        this.mContext = mContext;
        this.packages = packages;
        this.products = products;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MultipleOrderVieHolder(LayoutInflater.from(mContext).inflate(R.layout.item_multiple_order_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Picks the bind overload by mode; the position stays in range because getItemCount runs
        // the same test.
        if(packages.isEmpty()){
            ((MultipleOrderVieHolder) holder).bind(products.get(position));
        }else{
            ((MultipleOrderVieHolder) holder).bind(packages.get(position),position);
        }

    }



    @Override
    public int getItemCount() {
        if(packages.isEmpty()){
            // Product mode caps the strip at five images: 8 products give a count of 5, 3 products
            // give 3.
            if(products.size() > 5)
            return 5;
            else
                return products.size();
        }else {
            return packages.size();
        }
    }


    private class MultipleOrderVieHolder extends RecyclerView.ViewHolder {
        ImageView productImg;
        TextView tvMultipleOrder;

        MultipleOrderVieHolder(View view) {
            super(view);
            tvMultipleOrder = view.findViewById(R.id.tvMultipleOrder);
            productImg = view.findViewById(R.id.product_img);
        }

        /**
         * Hides the image and shows a label made of the title string, the 1-based index and, when
         * valid, the package number after a colon.
         */
        public void bind(OrderList.Packages packages, int position) {

            productImg.setVisibility(View.GONE);

            tvMultipleOrder.setVisibility(View.VISIBLE);

            // Converts the index to 1-based numbering for display, so position 0 shows as 1; the
            // change stays local to this call.
            position=position+1;
            if (AppConfigHelper.isValid(packages.getPackage_no()))
                tvMultipleOrder.setText(mContext.getResources().getString(R.string.lblordertitle) + " " + position + " : " + packages.getPackage_no());
            else
                tvMultipleOrder.setText(mContext.getResources().getString(R.string.lblordertitle) + " " + position);
        }

        /**
         * Hides the label and tries the first media-gallery image, then the thumbnail, and
         * otherwise hides the image view; both URLs are the stored image base URL followed by a
         * relative path.
         */
        public void bind(ElasticProduct packages) {

            tvMultipleOrder.setVisibility(View.GONE);

            // isEmpty is called directly on the gallery list, so the product must never return
            // null here.
            if (!packages.getMediaGalleries().isEmpty()) {
                productImg.setVisibility(View.VISIBLE);
                String url = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + packages.getMediaGalleries().get(0).getImage();
                GlideHelper.provideGlideSettings((Activity) mContext, url)
                        .placeholder(R.drawable.place_holder_plp)
                        .error(R.drawable.place_holder_plp)
                        .into(productImg);

            } else if (AppConfigHelper.isValid(packages.getThumbnail())) {
                productImg.setVisibility(View.VISIBLE);
                String url = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + packages.getThumbnail();
                GlideHelper.provideGlideSettings((Activity) mContext, url)
                        .placeholder(R.drawable.place_holder_plp)
                        .error(R.drawable.place_holder_plp)
                        .into(productImg);
            } else productImg.setVisibility(View.GONE);
        }

    }


}
