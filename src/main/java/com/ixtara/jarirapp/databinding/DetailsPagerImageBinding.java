/*
 * View-binding wrapper for a pager image card: inflate loads the details_pager_image layout,
 * optionally adds it to the parent, and bind finds the main image and the zoom image by ID and
 * wraps them with the root CardView.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class DetailsPagerImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final ImageView zoomImage;

    private DetailsPagerImageBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
                                     @NonNull ImageView zoomImage) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.zoomImage = zoomImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailsPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailsPagerImageBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the view itself is the root; attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.details_pager_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailsPagerImageBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break reports ivImg if it is absent and
        // zoom_image only if ivImg was found.
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.zoom_image;
            ImageView zoomImage = ViewBindings.findChildViewById(rootView, id);
            if (zoomImage == null) {
                break missingId;
            }

            // The root view must be a CardView or this cast throws.
            return new DetailsPagerImageBinding((CardView) rootView, ivImg, zoomImage);
        }
        // A missing view is reported as a NullPointerException carrying the resource name, not as
        // a null return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
