/*
 * Binds the shipping_fee_popup layout: a CardView root with a close ImageView, a TajwalRegular
 * message and a RecyclerView named rvCms. inflate builds the view tree without attaching it during
 * inflation and passes it to bind. bind locates each child by ID in a labelled block and throws as
 * soon as one is absent, naming its resource, so a returned binding holds all three non-null
 * children.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ShippingFeePopupBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TajwalRegular message;

    @NonNull
    public final RecyclerView rvCms;

    private ShippingFeePopupBinding(@NonNull CardView rootView, @NonNull ImageView closeButton,
            @NonNull TajwalRegular message, @NonNull RecyclerView rvCms) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.message = message;
        this.rvCms = rvCms;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShippingFeePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShippingFeePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shipping_fee_popup, parent, false);
        if (attachToParent) {
            // Attaching after inflation needs a non-null parent; if attachToParent is true and
            // parent is null, addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShippingFeePopupBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so a break out of the block leaves the
        // ID of the first missing view.
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.message;
            TajwalRegular message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.rvCms;
            RecyclerView rvCms = ViewBindings.findChildViewById(rootView, id);
            if (rvCms == null) {
                break missingId;
            }

            // The cast assumes the layout root is a CardView, which getRoot then returns with that
            // type.
            return new ShippingFeePopupBinding((CardView) rootView, closeButton, message, rvCms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource, for example ending in id/rvCms, instead of giving its
        // integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
