/*
 * Declares the product_tag_item binding type, which exposes the card and its description text
 * view, and offers static inflate and bind entry points. Every entry point passes the layout ID to
 * ViewDataBinding, which builds the concrete binding object for that layout.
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

public abstract class ProductTagItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalRegular tvDescription;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
     * tracks; the view references are stored as given.
     */
    protected ProductTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.cardview.widget.CardView card
            , com.ixtara.jarirapp.customview.TajwalRegular tvDescription
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.tvDescription = tvDescription;
    }

    @NonNull
    public static ProductTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a generic type, so the result is typed here by inference from
        // the return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_tag_item, root, attachToRoot, component);
    }

    @NonNull
    public static ProductTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_tag_item, null, false, component);
    }

    public static ProductTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a product_tag_item layout.
        return (ProductTagItemBinding) bind(component, view, R.layout.product_tag_item);
    }
}
