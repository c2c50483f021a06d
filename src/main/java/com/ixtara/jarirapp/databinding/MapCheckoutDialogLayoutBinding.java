/*
 * Abstract holder for a checkout dialog layout. Its public final fields keep the header row, a
 * country text, a done image, the root LinearLayout, and two nested bindings for the collection
 * and delivery sections. A subclass locates all of these and passes them to the constructor once.
 * The static inflate and bind methods are the entry points: the short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind R.layout.map_checkout_dialog_layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class MapCheckoutDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardHeader;
    @NonNull
    public final TajwalBold changeCountryTxt;
    @NonNull
    public final AppCompatImageView doneButton;
    @NonNull
    public final LinearLayout lyMapCheckout;
    /**
     * This is the binding of an included layout, not a view, and its own fields reach the showroom
     * list, the map card and the confirm button.
     */
    @NonNull
    public final MapCollectionCheckoutLayoutBinding lyMapCollection;
    /**
     * This is the included delivery section's binding, whose views are reached through its own
     * fields.
     */
    @NonNull
    public final MapDeliveryCheckoutLayoutBinding lyMapDelivery;

    protected MapCheckoutDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout cardHeader
        , TajwalBold changeCountryTxt
        , AppCompatImageView doneButton
        , LinearLayout lyMapCheckout
        , MapCollectionCheckoutLayoutBinding lyMapCollection
        , MapDeliveryCheckoutLayoutBinding lyMapDelivery
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHeader = cardHeader;
        this.changeCountryTxt = changeCountryTxt;
        this.doneButton = doneButton;
        this.lyMapCheckout = lyMapCheckout;
        this.lyMapCollection = lyMapCollection;
        this.lyMapDelivery = lyMapDelivery;
    }

    @NonNull
    public static MapCheckoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapCheckoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and attachToRoot decides whether the dialog content is
        // added to root.
        return ViewDataBinding.<MapCheckoutDialogLayoutBinding>inflateInternal(inflater, R.layout.map_checkout_dialog_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapCheckoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapCheckoutDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<MapCheckoutDialogLayoutBinding>inflateInternal(inflater, R.layout.map_checkout_dialog_layout, null, false, bindingComponent);
    }
    @NonNull
    public static MapCheckoutDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapCheckoutDialogLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout, and the included sections are mapped
        // along with it.
        return (MapCheckoutDialogLayoutBinding)bind(bindingComponent, view, R.layout.map_checkout_dialog_layout);
    }
}
