/*
 * Abstract holder for a showroom collection section. Its public final fields keep a confirm
 * button, a map card with a frame, three title texts, a showroom RecyclerView and the root
 * LinearLayout, all assigned once in the constructor from views a subclass has located. This
 * binding is also the type of lyMapCollection in the checkout dialog binding. The static inflate
 * and bind methods create instances: the short overloads supply DataBindingUtil's default
 * component and delegate to deprecated overloads that inflate or bind
 * R.layout.map_collection_checkout_layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class MapCollectionCheckoutLayoutBinding extends ViewDataBinding {
    @NonNull
    public final StateMaterialDesignButton btnConfirm;
    @NonNull
    public final CardView cardMapView;
    @NonNull
    public final TajwalBold cityTitle;
    @NonNull
    public final FrameLayout frame;
    /**
     * The root view of the layout, which is slot 0 in the Impl.
     */
    @NonNull
    public final LinearLayout lyContainer;
    @NonNull
    public final TajwalBold mapViewTitle;
    /**
     * This binding only exposes the showroom list and sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvShowRoom;
    @NonNull
    public final TajwalBold showroomTitle;

    /**
     * The views arrive in alphabetical order of the field names, which is why the Impl passes slot
     * 7, the confirm button, first.
     */
    protected MapCollectionCheckoutLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StateMaterialDesignButton btnConfirm
        , CardView cardMapView
        , TajwalBold cityTitle
        , FrameLayout frame
        , LinearLayout lyContainer
        , TajwalBold mapViewTitle
        , RecyclerView rvShowRoom
        , TajwalBold showroomTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.cardMapView = cardMapView;
        this.cityTitle = cityTitle;
        this.frame = frame;
        this.lyContainer = lyContainer;
        this.mapViewTitle = mapViewTitle;
        this.rvShowRoom = rvShowRoom;
        this.showroomTitle = showroomTitle;
    }

    @NonNull
    public static MapCollectionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapCollectionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, the returned root is not added to root, though root still
        // provides layout parameters.
        return ViewDataBinding.<MapCollectionCheckoutLayoutBinding>inflateInternal(inflater, R.layout.map_collection_checkout_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapCollectionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapCollectionCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MapCollectionCheckoutLayoutBinding>inflateInternal(inflater, R.layout.map_collection_checkout_layout, null, false, bindingComponent);
    }
    @NonNull
    public static MapCollectionCheckoutLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MapCollectionCheckoutLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (MapCollectionCheckoutLayoutBinding)bind(bindingComponent, view, R.layout.map_collection_checkout_layout);
    }
}
