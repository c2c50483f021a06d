/*
 * Exposes typed references to the views of map_selected_collection_layout, including the nested
 * binding for the estimated-time section. It also provides factories that inflate the layout or
 * attach to an existing view. Overloads without a component forward to their deprecated
 * counterparts using DataBindingUtil's default component. Those counterparts ask ViewDataBinding
 * to build the concrete binding, which is cast back to this type. Fields are final and filled only
 * by the constructor.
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

public abstract class MapSelectedCollectionLayoutBinding extends ViewDataBinding {
    @NonNull
    public final StateMaterialDesignButton btnChange;
    @NonNull
    public final CardView cardCurrentShowroom;
    @NonNull
    public final TajwalBold currentShowRoomName;
    @NonNull
    public final TajwalBold currentShowRoomTitle;
    @NonNull
    public final LinearLayout lyContainer;
    /**
     * Nested binding for the included estimate_time_text_layout; its own views are reached through
     * it, not through this class.
     */
    @NonNull
    public final EstimateTimeTextLayoutBinding lyETADetails;
    @NonNull
    public final CardView pickupMapCheckout;

    /**
     * The name view comes before the title view in this parameter list, and the subclass passes
     * slot 6 and then slot 5 to match.
     */
    protected MapSelectedCollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, StateMaterialDesignButton btnChange, CardView cardCurrentShowroom, TajwalBold currentShowRoomName, TajwalBold currentShowRoomTitle, LinearLayout lyContainer, EstimateTimeTextLayoutBinding lyETADetails, CardView pickupMapCheckout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.cardCurrentShowroom = cardCurrentShowroom;
        this.currentShowRoomName = currentShowRoomName;
        this.currentShowRoomTitle = currentShowRoomTitle;
        this.lyContainer = lyContainer;
        this.lyETADetails = lyETADetails;
        this.pickupMapCheckout = pickupMapCheckout;
    }

    @NonNull
    public static MapSelectedCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root at once; the binding returned
        // is the same either way.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapSelectedCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MapSelectedCollectionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_selected_collection_layout, root, attachToRoot, component);
    }

    @NonNull
    public static MapSelectedCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapSelectedCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so root layout parameters stay unresolved until the caller
        // inserts the view.
        return (MapSelectedCollectionLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.map_selected_collection_layout, null, false, component);
    }

    public static MapSelectedCollectionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapSelectedCollectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from map_selected_collection_layout rather than inflating
        // a new one.
        return (MapSelectedCollectionLayoutBinding) bind(component, view, R.layout.map_selected_collection_layout);
    }
}
