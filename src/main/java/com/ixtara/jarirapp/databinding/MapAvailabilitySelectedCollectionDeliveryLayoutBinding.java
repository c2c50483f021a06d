/*
 * Abstract holder for an availability card layout whose three public final fields keep the card
 * root and its title and subtitle text views, each assigned once in the constructor from views a
 * subclass has already located. The static inflate and bind methods are the ways to get an
 * instance. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which inflate or bind
 * R.layout.map_availability_selected_collection_delivery_layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class MapAvailabilitySelectedCollectionDeliveryLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardAvailability;
    @NonNull
    public final TajwalRegular subtitleAvailability;
    @NonNull
    public final TajwalBold titleAvailability;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
     */
    protected MapAvailabilitySelectedCollectionDeliveryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardAvailability
        , TajwalRegular subtitleAvailability
        , TajwalBold titleAvailability
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardAvailability = cardAvailability;
        this.subtitleAvailability = subtitleAvailability;
        this.titleAvailability = titleAvailability;
    }

    @NonNull
    public static MapAvailabilitySelectedCollectionDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapAvailabilitySelectedCollectionDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters for the inflated card, attachToRoot decides whether the
        // card is added to root, and the result is typed by the generic argument.
        return ViewDataBinding.<MapAvailabilitySelectedCollectionDeliveryLayoutBinding>inflateInternal(inflater, R.layout.map_availability_selected_collection_delivery_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapAvailabilitySelectedCollectionDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapAvailabilitySelectedCollectionDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attachment, the card is inflated detached.
        return ViewDataBinding.<MapAvailabilitySelectedCollectionDeliveryLayoutBinding>inflateInternal(inflater, R.layout.map_availability_selected_collection_delivery_layout, null, false, bindingComponent);
    }
    @NonNull
    public static MapAvailabilitySelectedCollectionDeliveryLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapAvailabilitySelectedCollectionDeliveryLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (MapAvailabilitySelectedCollectionDeliveryLayoutBinding)bind(bindingComponent, view, R.layout.map_availability_selected_collection_delivery_layout);
    }
}
