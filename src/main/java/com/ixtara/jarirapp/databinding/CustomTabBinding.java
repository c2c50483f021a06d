/*
 * View-binding wrapper for the custom tab layout: inflate loads the layout, optionally adds it to
 * the parent, and hands the root to bind, which finds the image and text children by ID and wraps
 * them with the root LinearLayout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class CustomTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView customTabImage;

    @NonNull
    public final TajwalRegular customTabText;

    private CustomTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView customTabImage,
                             @NonNull TajwalRegular customTabText) {
        this.rootView = rootView;
        this.customTabImage = customTabImage;
        this.customTabText = customTabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and calling addView separately keeps the inflated view
        // itself as the root for bind, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // naming the first missing view, for example custom_tab_text when only the image is found,
        // and the message below reports it.
        missingId: {
            id = R.id.custom_tab_image;
            ImageView customTabImage = ViewBindings.findChildViewById(rootView, id);
            if (customTabImage == null) {
                break missingId;
            }

            id = R.id.custom_tab_text;
            TajwalRegular customTabText = ViewBindings.findChildViewById(rootView, id);
            if (customTabText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new CustomTabBinding((LinearLayout) rootView, customTabImage, customTabText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
