/*
 * Exposes the listing header's views, including a plain View and a nested shopping-preference
 * binding, as final public fields. It also provides static ways to inflate header_listing_layout
 * or bind it to an existing view. The constructor only assigns what a subclass passes in.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call inflateInternal or the base bind with this layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class HeaderListingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final CardView cardHeader;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout lyBack;
    @NonNull
    public final RecyclerView rvHeaderCategory;
    /**
     * Holds the binding of an included layout; its own views are reached through it.
     */
    @NonNull
    public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;
    @NonNull
    public final CardView toolbarCategory;
    @NonNull
    public final TajwalBold toolbarTitle;
    @NonNull
    public final TajwalBold toolbarTitleCenter;
    @NonNull
    public final TajwalBold tvBack;
    /**
     * viewBack is typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View viewBack;

    protected HeaderListingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardContainer, CardView cardHeader, ImageView ivBack, LinearLayout lyBack,
        RecyclerView rvHeaderCategory, ShoppingPreferenceLayoutBinding shoppingPreferenceView,
        CardView toolbarCategory, TajwalBold toolbarTitle, TajwalBold toolbarTitleCenter,
        TajwalBold tvBack, View viewBack) {
        // _localFieldCount is how many observed fields the subclass tracks; the subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.cardHeader = cardHeader;
        this.ivBack = ivBack;
        this.lyBack = lyBack;
        this.rvHeaderCategory = rvHeaderCategory;
        this.shoppingPreferenceView = shoppingPreferenceView;
        this.toolbarCategory = toolbarCategory;
        this.toolbarTitle = toolbarTitle;
        this.toolbarTitleCenter = toolbarTitleCenter;
        this.tvBack = tvBack;
        this.viewBack = viewBack;
    }

    @NonNull
    public static HeaderListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast inside inflateInternal depends on this layout id belonging to this class.
        return ViewDataBinding.<HeaderListingLayoutBinding>inflateInternal(inflater, R.layout.header_listing_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderListingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderListingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached view that the caller must add itself.
        return ViewDataBinding.<HeaderListingLayoutBinding>inflateInternal(inflater, R.layout.header_listing_layout, null, false, component);
    }

    public static HeaderListingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderListingLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from header_listing_layout; the base bind resolves the binding by
        // this layout id.
        return (HeaderListingLayoutBinding)bind(component, view, R.layout.header_listing_layout);
    }
}
