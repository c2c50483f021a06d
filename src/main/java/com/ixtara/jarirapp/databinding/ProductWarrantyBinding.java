/*
 * Holds typed references to the views of the product_warranty layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and hand it to bind. bind looks up each
 * required child by ID and wraps the header in its own nested binding. If any lookup fails, bind
 * throws a NullPointerException that names the missing resource, so a binding never holds a null
 * view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ProductWarrantyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TajwalBold contactValue;
    /**
     * The header is a nested binding built from the header child view, not a bare view.
     */
    @NonNull
    public final ProductDetailsAddToCartBinding header;
    @NonNull
    public final TajwalBold providerNameValue;
    @NonNull
    public final TajwalBold viewLocation;
    @NonNull
    public final TajwalBold warrantedByValue;
    @NonNull
    public final TajwalBold warrantyPeriodValue;
    @NonNull
    public final TajwalBold warrantyUrlValue;

    private ProductWarrantyBinding(@NonNull LinearLayout rootView, @NonNull TajwalBold contactValue,
            @NonNull ProductDetailsAddToCartBinding header, @NonNull TajwalBold providerNameValue,
            @NonNull TajwalBold viewLocation, @NonNull TajwalBold warrantedByValue,
            @NonNull TajwalBold warrantyPeriodValue, @NonNull TajwalBold warrantyUrlValue) {
        this.rootView = rootView;
        this.contactValue = contactValue;
        this.header = header;
        this.providerNameValue = providerNameValue;
        this.viewLocation = viewLocation;
        this.warrantedByValue = warrantedByValue;
        this.warrantyPeriodValue = warrantyPeriodValue;
        this.warrantyUrlValue = warrantyUrlValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the root view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductWarrantyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand, because an attaching
        // inflate would return the parent instead of the layout's own root, and bind needs that
        // root.
        View root = inflater.inflate(R.layout.product_warranty, parent, false);
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true; with a null parent this
            // line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductWarrantyBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so the error message after the block names the
        // view that was missing.
        int id;
        // Every failed lookup breaks out of this labeled block to the shared error path; only a
        // complete set of views reaches the return statement.
        missingId: {
            id = R.id.contact_value;
            TajwalBold contactValue = ViewBindings.findChildViewById(rootView, id);
            if (contactValue == null) {
                break missingId;
            }
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Binding the header can throw its own error if the header lacks its required
            // children.
            ProductDetailsAddToCartBinding bindingHeader = ProductDetailsAddToCartBinding.bind(header);

            id = R.id.provider_name_value;
            TajwalBold providerNameValue = ViewBindings.findChildViewById(rootView, id);
            if (providerNameValue == null) {
                break missingId;
            }

            id = R.id.view_location;
            TajwalBold viewLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLocation == null) {
                break missingId;
            }

            id = R.id.warranted_by_value;
            TajwalBold warrantedByValue = ViewBindings.findChildViewById(rootView, id);
            if (warrantedByValue == null) {
                break missingId;
            }

            id = R.id.warranty_period_value;
            TajwalBold warrantyPeriodValue = ViewBindings.findChildViewById(rootView, id);
            if (warrantyPeriodValue == null) {
                break missingId;
            }

            id = R.id.warranty_url_value;
            TajwalBold warrantyUrlValue = ViewBindings.findChildViewById(rootView, id);
            if (warrantyUrlValue == null) {
                break missingId;
            }

            // The cast assumes the given root is the LinearLayout from product_warranty; any other
            // root type throws ClassCastException.
            return new ProductWarrantyBinding((LinearLayout) rootView, contactValue, bindingHeader, providerNameValue,
                    viewLocation, warrantedByValue, warrantyPeriodValue, warrantyUrlValue);
        }
        // getResourceName turns the missing ID into a readable resource name for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
