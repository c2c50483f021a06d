/*
 * Supplies the image strip on a product page, one image per URL, with a tap on any image opening
 * PDPSubActivity's zoom screen at that index. The URL list is filled once in a constructor and is
 * the only data the bind and count methods read. It comes from a Product's images, from a raw
 * image list turned into standard URLs by DensityHelper, or from URLs passed in directly. The
 * first row gets an extra start margin so the strip begins indented.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.image.ImageProductModel;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ViewHolder> {

    private Activity mContext;
    private ArrayList<ImageProductModel> mImages;
    /**
     * The list is created here, so every constructor can add to it and getImages returns this same
     * list, not a copy.
     */
    private ArrayList<String> mUrls = new ArrayList<>();
    private Product mProduct;

    public ImagesAdapter(Activity context, Product mProduct) {
        this.mContext = context;
        this.mProduct = mProduct;
        // The cast requires getImages() to return an ArrayList at runtime, or a ClassCastException
        // ends construction.
        this.mImages = (ArrayList<ImageProductModel>) mProduct.getImages();
        mUrls.addAll(DensityHelper.getInstance(context).getProductStandardImagesUrlList2(mImages));
    }

    public ImagesAdapter(Activity context, ArrayList<ImageProductModel> images) {
        this.mContext = context;
        this.mImages = images;
        mUrls.addAll(DensityHelper.getInstance(context).getProductStandardImagesUrlList2(images));
    }

    public ImagesAdapter(Activity context, List<String> mUrls) {
        this.mContext = context;
        this.mUrls.addAll(mUrls);
    }

    public ArrayList<String> getImages() {
        return mUrls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.details_pager_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String url = mUrls.get(position);
        GlideHelper.provideGlideSettings(mContext, url).apply(new RequestOptions().placeholder(mContext.getResources().getDrawable(R.drawable.place_holder_pdp))).into(holder.mImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The zoom screen gets the whole URL list and the tapped index, so it can open on
                // the same image the user touched.
                mContext.startActivity(PDPSubActivity.getZoomIntent(mContext, mUrls, position));
            }
        });

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Holders are recycled, so the margin must be reset to 0 for other positions, or a holder
        // first used at position 0 would keep its 24dp indent further along the strip.
        if (position == 0) {
            params.setMarginStart((int) mContext.getResources().getDimension(R.dimen.margin_24dp));
        } else {
            params.setMarginStart(0);
        }


    }

    @Override
    public int getItemCount() {
        return mUrls == null ? 0 : mUrls.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A separate view type for position 0 makes RecyclerView pool the first row's holder apart
        // from the rest.
        if (position == 0) {
            return 1;
        } else {
            return 2;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mImage;
        ImageView zoomImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.ivImg);
            zoomImage = itemView.findViewById(R.id.zoom_image);
        }
    }

}
