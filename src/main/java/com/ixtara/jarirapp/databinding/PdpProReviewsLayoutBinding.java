/*
 * Abstract binding for a reviews layout: it exposes the included rating-bar binding, the root
 * linear layout, a recycler and a text view as public final fields. Static inflate and bind
 * overloads route everything into inflateInternal or ViewDataBinding.bind with the layout id, and
 * cast the result to this type. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views to the
 * constructor and handles rebinding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PdpProReviewsLayoutBinding extends ViewDataBinding {

    /**
     * This is a binding for an included layout, not a view. Its own root sits inside this layout,
     * and its lifecycle and rebinds are driven from the subclass.
     */
    @NonNull
    public final com.ixtara.jarirapp.databinding.RatingBarLayoutBinding lyRatingBar;

    @NonNull
    public final android.widget.LinearLayout mainLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView proReviewsRecycler;

    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalRegular showAllReviews;

    /**
     * The trailing numbers give each view's position in the parameter list. _localFieldCount tells
     * ViewDataBinding how many observed fields to track, and the subclass passes 1 for the nested
     * binding.
     */
    protected PdpProReviewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtara.jarirapp.databinding.RatingBarLayoutBinding lyRatingBar // 0
        , android.widget.LinearLayout mainLayout // 1
        , androidx.recyclerview.widget.RecyclerView proReviewsRecycler // 2
        , com.ixtara.jarirapp.customview.TajwalRegular showAllReviews // 3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyRatingBar = lyRatingBar;
        this.mainLayout = mainLayout;
        this.proReviewsRecycler = proReviewsRecycler;
        this.showAllReviews = showAllReviews;
    }

    @NonNull
    public static PdpProReviewsLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Uses the default component, then takes the no-parent path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpProReviewsLayoutBinding inflate(android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // With no parent and attach false, the returned root is detached, and the caller must add
        // it to a view group.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static PdpProReviewsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpProReviewsLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. The cast depends on this
        // layout id being bound to this type.
        return ((PdpProReviewsLayoutBinding) inflateInternal(inflater, com.ixtara.jarirapp.R.layout.pdp_pro_reviews_layout, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static PdpProReviewsLayoutBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpProReviewsLayoutBinding bind(@NonNull final View view, @Nullable Object _bindingComponent) {
        // bind checks the view against the layout id and returns the binding for it. The cast
        // assumes that binding is this type.
        return (PdpProReviewsLayoutBinding) bind(_bindingComponent, view, com.ixtara.jarirapp.R.layout.pdp_pro_reviews_layout);
    }

}
