/*
 * Gives typed access to the four required child views of confirmation_item_protection_service,
 * whose root must be a FrameLayout. Both inflate overloads end in bind. bind looks each child up
 * by id in a fixed order and throws on the first one absent, so every binding object it returns
 * has all four fields non-null.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ConfirmationItemProtectionServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imagePs;

    @NonNull
    public final TajwalRegular namePs;

    @NonNull
    public final TajwalRegular pricePs;

    @NonNull
    public final TajwalRegular psProductQty;

    private ConfirmationItemProtectionServiceBinding(@NonNull FrameLayout rootView,
        @NonNull ImageView imagePs, @NonNull TajwalRegular namePs, @NonNull TajwalRegular pricePs,
        @NonNull TajwalRegular psProductQty) {
        this.rootView = rootView;
        this.imagePs = imagePs;
        this.namePs = namePs;
        this.pricePs = pricePs;
        this.psProductQty = psProductQty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmationItemProtectionServiceBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses no parent, so no parent layout parameters apply to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmationItemProtectionServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the view by hand afterwards; parent still shapes the
        // root's layout parameters. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.confirmation_item_protection_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmationItemProtectionServiceBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the shared error path, with id still
        // holding the id of the missing view. If several views are missing, the first one in this
        // order is the one reported.
        missingId: {
            id = R.id.image_ps;
            ImageView imagePs = ViewBindings.findChildViewById(rootView, id);
            if (imagePs == null) {
                break missingId;
            }

            id = R.id.name_ps;
            TajwalRegular namePs = ViewBindings.findChildViewById(rootView, id);
            if (namePs == null) {
                break missingId;
            }

            id = R.id.price_ps;
            TajwalRegular pricePs = ViewBindings.findChildViewById(rootView, id);
            if (pricePs == null) {
                break missingId;
            }

            id = R.id.ps_product_qty;
            TajwalRegular psProductQty = ViewBindings.findChildViewById(rootView, id);
            if (psProductQty == null) {
                break missingId;
            }

            // A root that is not a FrameLayout makes this cast throw ClassCastException, even when
            // all four children are found.
            return new ConfirmationItemProtectionServiceBinding((FrameLayout) rootView, imagePs,
                namePs, pricePs, psProductQty);
        }
        // Converts the numeric id into its full resource name. For example, a missing name_ps
        // gives a message ending in ":id/name_ps".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
