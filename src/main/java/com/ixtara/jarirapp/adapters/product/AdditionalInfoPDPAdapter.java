/*
 * Shows a vertical list of image URLs, loading each into its row with Picasso and falling back to
 * Glide when Picasso reports an error or throws while the request is being built. A row is hidden
 * when its URL fails AppConfigHelper.isValid. An optional OnLoadingListener, set through the
 * chainable setListener, hears whether an image loaded and, for a one-image list, the rendered
 * size. onCreateViewHolder stores the inflated binding in a shared field that the view holder's
 * field initializers read, so each holder must be built right after its inflation.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.RoundCornersTransformation;
import com.ixtara.jarirapp.databinding.ItemAdditionalInfoPdpLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class AdditionalInfoPDPAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<String> addtionalItems = new ArrayList<>();
    /**
     * Holds only the most recent inflation; each holder copies it while being constructed, so it
     * matches a given holder only at that moment.
     */
    ItemAdditionalInfoPdpLayoutBinding itemBinding;

    private OnLoadingListener listener;

    public AdditionalInfoPDPAdapter(Activity context, List<String> addtionalItems) {
        this.mContext = context;
        this.addtionalItems = addtionalItems;
    }

    public OnLoadingListener getListener() {
        return listener;
    }

    public AdditionalInfoPDPAdapter setListener(OnLoadingListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Must be assigned before the holder below is constructed, because
        // AdditionalInfoViewHolder's field initializers read this field.
        itemBinding = ItemAdditionalInfoPdpLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new AdditionalInfoViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String imageInfo = addtionalItems.get(position);
        // Uses the holder's own binding rather than the shared field, which may already point at a
        // newer row.
        ItemAdditionalInfoPdpLayoutBinding itemBinding = ((AdditionalInfoViewHolder) holder).binding;

        // The screen width limits the decoded width: with centerInside and onlyScaleDown, Picasso
        // shrinks the image to fit a box of this width by 7000 and never enlarges it. For example,
        // a 2160x3000 image on a 1080-wide screen becomes 1080x1500, while an 800x600 image stays
        // as is.
        int deviceScreenWidth = AppConfigHelper.screenDimensions(mContext).x;

        try {
            if (AppConfigHelper.isValid(imageInfo)) {
                Picasso.with(mContext)
                        .load(imageInfo)
                        .centerInside()
                        .resize(deviceScreenWidth, 7000)
                        .priority(Picasso.Priority.HIGH)
                        .onlyScaleDown()
                        .transform(new RoundCornersTransformation(5, 0, true, false))
                        .placeholder(mContext.getResources().getDrawable(R.drawable.place_holder_pdp))
                        .into(itemBinding.ivImg, new Callback() {
                            @Override
                            public void onSuccess() {
                                itemBinding.lyContainer.setVisibility(View.VISIBLE);
                                if (listener != null) {
                                    listener.isLoading(true);
                                    // Dimensions are reported only when the list holds exactly one
                                    // image, and only once layout has given the view a positive
                                    // width and height; otherwise setDimension is not called.
                                    if (addtionalItems.size() == 1) {
                                        if (itemBinding.ivImg.getWidth() > 0 && itemBinding.ivImg.getHeight() > 0)
                                            listener.setDimension(itemBinding.ivImg.getWidth(), itemBinding.ivImg.getHeight());
                                    }
                                }
                            }

                            // Picasso failed, fall back to Glide
                            @Override
                            public void onError() {
                                try {
                                    if (AppConfigHelper.isValid(imageInfo)) {
                                        itemBinding.lyContainer.setVisibility(View.VISIBLE);
                                        // The Glide retry keeps the same size limit and
                                        // placeholder. Its listener reports false on failure and
                                        // true on success, and returning false lets Glide still
                                        // apply the error drawable or the loaded image itself.
                                        GlideHelper.provideGlideSettingsDefault(mContext, imageInfo)
                                                .override(deviceScreenWidth, 7000)
                                                .placeholder(R.drawable.place_holder_pdp)
                                                .error(R.drawable.place_holder_pdp)
                                                .listener(new RequestListener<Drawable>() {
                                                    @Override
                                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                        if (listener != null) {
                                                            listener.isLoading(false);
                                                        }
                                                        return false;
                                                    }

                                                    @Override
                                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                        if (listener != null) {
                                                            listener.isLoading(true);
                                                        }
                                                        return false;
                                                    }
                                                }).into(itemBinding.ivImg);
                                    } else {
                                        itemBinding.lyContainer.setVisibility(View.GONE);
                                        if (listener != null) {
                                            listener.isLoading(false);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });


            } else {
                // An invalid URL collapses the row and leaves the listener uncalled.
                itemBinding.lyContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Reached only when building the Picasso request throws synchronously. The row is
            // shown and Glide loads without a listener, so isLoading(true) is sent as soon as the
            // load starts rather than when it finishes.
            itemBinding.lyContainer.setVisibility(View.VISIBLE);

            if (AppConfigHelper.isValid(imageInfo)) {
                GlideHelper.provideGlideSettingsDefault(mContext, imageInfo)
                        .override(deviceScreenWidth, 7000)
                        .placeholder(R.drawable.place_holder_pdp)
                        .error(R.drawable.place_holder_pdp)
                        .into(itemBinding.ivImg);

                if (listener != null) {
                    listener.isLoading(true);
                }
            }
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return addtionalItems.size();
    }

    /**
     * Callbacks for the hosting screen. isLoading carries true after a successful load and false
     * after a failed Glide load or an invalid URL in the error path.
     */
    public interface OnLoadingListener {
        void isLoading(boolean isLoading);

        void setDimension(int width, int height);
    }

    /**
     * Its fields are copied from the adapter's itemBinding at construction, which pairs each
     * holder with the binding inflated just before it.
     */
    private class AdditionalInfoViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg = itemBinding.ivImg;
        View lyContainer = itemBinding.lyContainer;
        ItemAdditionalInfoPdpLayoutBinding binding = itemBinding;

        AdditionalInfoViewHolder(View itemView) {
            super(itemView);

        }
    }

}
