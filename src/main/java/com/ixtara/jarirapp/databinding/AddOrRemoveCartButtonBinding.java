/*
 * Holds typed references to the views of the add_or_remove_cart_button layout and offers static
 * factories that inflate that layout or bind an existing view to it through the data binding
 * library. Every factory ends in either ViewDataBinding.inflateInternal or the inherited bind call
 * with R.layout.add_or_remove_cart_button. When the caller gives no component, DataBindingUtil's
 * default component is passed. The library picks the concrete subclass for that layout, and each
 * view field is final and set once in the constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class AddOrRemoveCartButtonBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout addRemoveCartButton;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout lyContainer;
    @NonNull
    public final LinearLayout lyView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TajwalBold tvAddTitle;

    /**
     * Views arrive already looked up, in this fixed argument order, which a subclass must follow
     * exactly. _localFieldCount tells the base class how many observed fields the binding tracks;
     * AddOrRemoveCartButtonBindingImpl passes 0.
     */
    protected AddOrRemoveCartButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout addRemoveCartButton, ImageView ivIcon, ConstraintLayout lyContainer,
            LinearLayout lyView, ProgressBar progress, TajwalBold tvAddTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addRemoveCartButton = addRemoveCartButton;
        this.ivIcon = ivIcon;
        this.lyContainer = lyContainer;
        this.lyView = lyView;
        this.progress = progress;
        this.tvAddTitle = tvAddTitle;
    }

    @NonNull
    public static AddOrRemoveCartButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout params to the inflated view, but the
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated, added for compatibility with existing components. Prefer
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static AddOrRemoveCartButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding the library builds for it;
        // the type argument only fixes the return type.
        return ViewDataBinding.<AddOrRemoveCartButtonBinding>inflateInternal(inflater, R.layout.add_or_remove_cart_button, root, attachToRoot, component);
    }

    @NonNull
    public static AddOrRemoveCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated, added for compatibility with existing components. Prefer
     * {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static AddOrRemoveCartButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root view is neither attached nor given layout params from a
        // container.
        return ViewDataBinding.<AddOrRemoveCartButtonBinding>inflateInternal(inflater, R.layout.add_or_remove_cart_button, null, false, component);
    }

    public static AddOrRemoveCartButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This version is deprecated, added for compatibility with existing components. Prefer
     * {@link #bind(View)}.
     */
    @Deprecated
    public static AddOrRemoveCartButtonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The inherited bind looks up the binding for this layout id around a view that is
        // expected to be the root of add_or_remove_cart_button.
        return (AddOrRemoveCartButtonBinding)bind(component, view, R.layout.add_or_remove_cart_button);
    }
}
