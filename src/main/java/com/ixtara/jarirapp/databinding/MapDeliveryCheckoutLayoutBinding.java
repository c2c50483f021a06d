/*
 * Holds typed references to the views of the map_delivery_checkout_layout screen section and
 * offers static factories that either inflate that layout or wrap a view that is already inflated.
 * Every inflate and bind overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin asks ViewDataBinding for the concrete binding
 * object and casts it to this type. The constructor is the only place the fields are set, so a
 * subclass must hand in every view already resolved.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class MapDeliveryCheckoutLayoutBinding extends ViewDataBinding {
    @NonNull
    public final StateMaterialDesignButton btnConfirm;
    @NonNull
    public final CardView cardEnterManual;
    @NonNull
    public final TajwalBold enterManualTitle;
    @NonNull
    public final FrameLayout frameDelivery;
    @NonNull
    public final LinearLayout lyContainer;
    @NonNull
    public final ManualAddressLayoutBinding manualAddressLayout;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final TajwalRegular showroomTitle;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1 because it watches the included address binding.
     */
    protected MapDeliveryCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, StateMaterialDesignButton btnConfirm, CardView cardEnterManual, TajwalBold enterManualTitle, FrameLayout frameDelivery, LinearLayout lyContainer, ManualAddressLayoutBinding manualAddressLayout, NestedScrollView scroll, TajwalRegular showroomTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cardEnterManual = cardEnterManual;
        this.enterManualTitle = enterManualTitle;
        this.frameDelivery = frameDelivery;
        this.lyContainer = lyContainer;
        this.manualAddressLayout = manualAddressLayout;
        this.scroll = scroll;
        this.showroomTitle = showroomTitle;
    }

    @NonNull
    public static MapDeliveryCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Use attachToRoot true only with a non-null root; with false, a non-null root is still
        // used to build layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapDeliveryCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MapDeliveryCheckoutLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_delivery_checkout_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MapDeliveryCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapDeliveryCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and no attach, so the layout's root parameters are not resolved
        // against any container until the caller adds the view.
        return (MapDeliveryCheckoutLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_delivery_checkout_layout, null, false, component);
    }

    public static MapDeliveryCheckoutLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapDeliveryCheckoutLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses an existing view tree instead of inflating one; the view is expected to be the
        // root of map_delivery_checkout_layout.
        return (MapDeliveryCheckoutLayoutBinding) bind(component, view, R.layout.map_delivery_checkout_layout);
    }
}
