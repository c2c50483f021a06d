/*
 * Gives typed access to the views of map_selected_delivery_layout, with a nested binding for its
 * estimated-time section. It also has static factories that inflate the layout or wrap a view
 * already built from it. Overloads without a component delegate to deprecated overloads with
 * DataBindingUtil's default component. Those let ViewDataBinding create the concrete binding and
 * cast it to this type. All references are final and set once by the constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class MapSelectedDeliveryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final StateMaterialDesignButton btnChangeDelivery;
    @NonNull
    public final CardView cardDistrict;
    @NonNull
    public final TajwalBold currentDistrictName;
    @NonNull
    public final TajwalBold currentDistrictTitle;
    @NonNull
    public final LinearLayout lyContainerDelivery;
    /**
     * Binding of the included estimate_time_text_layout, the same type as the collection layout's
     * lyETADetails.
     */
    @NonNull
    public final EstimateTimeTextLayoutBinding lyETADetails;

    /**
     * As in the collection binding, the name view is passed before the title view, and the
     * subclass supplies slot 5 and then slot 4.
     */
    protected MapSelectedDeliveryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, StateMaterialDesignButton btnChangeDelivery, CardView cardDistrict, TajwalBold currentDistrictName, TajwalBold currentDistrictTitle, LinearLayout lyContainerDelivery, EstimateTimeTextLayoutBinding lyETADetails) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeDelivery = btnChangeDelivery;
        this.cardDistrict = cardDistrict;
        this.currentDistrictName = currentDistrictName;
        this.currentDistrictTitle = currentDistrictTitle;
        this.lyContainerDelivery = lyContainerDelivery;
        this.lyETADetails = lyETADetails;
    }

    @NonNull
    public static MapSelectedDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still supplies layout parameters for the
        // inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapSelectedDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MapSelectedDeliveryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_selected_delivery_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MapSelectedDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapSelectedDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller must add the returned root view to a container
        // itself.
        return (MapSelectedDeliveryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_selected_delivery_layout, null, false, component);
    }

    public static MapSelectedDeliveryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapSelectedDeliveryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an existing view from map_selected_delivery_layout instead of inflating a
        // new one.
        return (MapSelectedDeliveryLayoutBinding) bind(component, view, R.layout.map_selected_delivery_layout);
    }
}
