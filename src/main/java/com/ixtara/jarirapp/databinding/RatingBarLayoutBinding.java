/*
 * Declares the three typed views of the rating bar layout: a bold summary label, a regular count
 * label and a RatingBar, together with the static ways to obtain a binding for it. The inflate
 * overloads differ only in whether a parent is given and whether the default component is filled
 * in. All of them reach ViewDataBinding.inflateInternal with R.layout.rating_bar_layout. The root
 * view is not exposed as a field here, so RatingBarLayoutBindingImpl keeps it privately.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class RatingBarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalBold ratingSummaryText;
    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalRegular reviewsCountText;
    @NonNull
    public final android.widget.RatingBar reviewsRatingBar;

    /**
     * The view arguments must come in the order summary text, count text, rating bar.
     * RatingBarLayoutBindingImpl therefore passes bindings[1], bindings[3], bindings[2], not slot
     * order.
     */
    protected RatingBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ixtara.jarirapp.customview.TajwalBold _bindingComponent_1
        , com.ixtara.jarirapp.customview.TajwalRegular _bindingComponent_2
        , android.widget.RatingBar _bindingComponent_3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingSummaryText = _bindingComponent_1;
        this.reviewsCountText = _bindingComponent_2;
        this.reviewsRatingBar = _bindingComponent_3;
    }

/**
 * A non-null root with attachToRoot false still lets the inflater build layout params from that
 * root. It does not add the view to it.
 */
@NonNull
    public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (RatingBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rating_bar_layout, root, attachToRoot, bindingComponent);
    }
/**
 * Takes no parent, so the inflated root has no container to resolve its layout params against.
 */
@NonNull
    public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RatingBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (RatingBarLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rating_bar_layout, null, false, bindingComponent);
    }
    /**
     * Fits when the view already exists, for example after another inflater pass. It uses the
     * default component.
     */
    public static RatingBarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RatingBarLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (RatingBarLayoutBinding)bind(bindingComponent, view, R.layout.rating_bar_layout);
    }
}
