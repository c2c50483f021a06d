/*
 * Shows one product image, loaded through GlideHelper with a placeholder, and opens
 * GalleryActivity with the full image list when the image is tapped. The URL and the list are set
 * through the chained setters before the view is made. Neither is saved to a bundle, so they live
 * only in the fields.
 */
package com.ixtara.jarirapp.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.GalleryActivity;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.shop.Image;

import java.util.ArrayList;

/**
 * A fragment that shows a product image and opens the gallery when it is clicked.
 */


public class ImagesFragment extends GtmTrackableFragment {

    /**
     * Read once in onCreateView, so setImageUrl has to be called before the view is created.
     */
    private String mImageUrl;
    /**
     * Read when the tap happens, not when the view is built, so a list set after onCreateView
     * still reaches the gallery.
     */
    private ArrayList<Image> mImages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

 //track screen
 ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Images Screen");

        View root = inflater.inflate(R.layout.details_pager_image, container, false);
        ImageView imageBackground = root.findViewById(R.id.ivImg);

        GlideHelper.provideGlideSettings(getActivity(), mImageUrl)
                .apply(new RequestOptions()
                        .placeholder(getContext().getResources().getDrawable(R.drawable.place_holder_image)))
                .into(imageBackground);

        imageBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), GalleryActivity.class);
                // The list goes in as a Serializable extra under "resources", so every Image in it
                // must be serializable at runtime.
                intent.putExtra("resources", mImages);
               getContext().startActivity(intent);
            }
        });
        return root;
    }

    /**
     * Returns this so the two setters can be chained right after construction.
     */
    public ImagesFragment setImages(ArrayList<Image> images) {
        mImages = images;
        return this;
    }

    public ImagesFragment setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        return this;
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

}
