/*
 * Binds the shipment_info_product_item layout: a LinearLayout root holding three TajwalRegular
 * views for an item's amount, name and quantity. inflate creates the view tree and delegates to
 * bind, which looks up each child by ID and throws if any is absent, so a constructed binding
 * always holds all three views.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ShipmentInfoProductItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TajwalRegular itemAmount;

    @NonNull
    public final TajwalRegular itemName;

    @NonNull
    public final TajwalRegular itemQty;

    private ShipmentInfoProductItemBinding(@NonNull LinearLayout rootView,
            @NonNull TajwalRegular itemAmount, @NonNull TajwalRegular itemName,
            @NonNull TajwalRegular itemQty) {
        this.rootView = rootView;
        this.itemAmount = itemAmount;
        this.itemName = itemName;
        this.itemQty = itemQty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShipmentInfoProductItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShipmentInfoProductItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters. Attaching happens afterwards on
        // request, which requires a non-null parent.
        View root = inflater.inflate(R.layout.shipment_info_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShipmentInfoProductItemBinding bind(@NonNull View rootView) {
        // id holds the ID currently being looked up, so when a lookup fails and the block is left
        // early, the code after the block knows which view was missing.
        int id;
        missingId: {
            id = R.id.item_amount;
            TajwalRegular itemAmount = ViewBindings.findChildViewById(rootView, id);
            if (itemAmount == null) {
                break missingId;
            }

            id = R.id.item_name;
            TajwalRegular itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.item_qty;
            TajwalRegular itemQty = ViewBindings.findChildViewById(rootView, id);
            if (itemQty == null) {
                break missingId;
            }

            return new ShipmentInfoProductItemBinding((LinearLayout) rootView, itemAmount,
                    itemName, itemQty);
        }
        // Reached only through a break. The resource name, such as
        // com.ixtara.jarirapp:id/item_qty, makes the exception message readable in place of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
