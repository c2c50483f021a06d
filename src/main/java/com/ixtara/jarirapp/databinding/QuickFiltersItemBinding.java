/*
 * Declares the four typed view fields of the quick filters item layout, plus static entry points
 * that inflate the layout or bind an existing view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.quick_filters_item, and each bind ends in the
 * inherited bind with the same layout ID. The fields are final, so once the constructor has run
 * they never change. QuickFiltersItemBindingImpl fills them by passing views it has already cast
 * to the right types.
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

public abstract class QuickFiltersItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardFilter;
    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalBold filterText;
    @NonNull
    public final android.widget.ImageView ivClear;
    @NonNull
    public final android.widget.LinearLayout lyFilter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * QuickFiltersItemBindingImpl passes 0. Views must arrive in the order cardFilter, filterText,
     * ivClear, lyFilter, whatever order their IDs were mapped in.
     */
    protected QuickFiltersItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView _bindingComponent_3
        , com.ixtara.jarirapp.customview.TajwalBold _bindingComponent_4
        , android.widget.ImageView _bindingComponent_5
        , android.widget.LinearLayout _bindingComponent_6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFilter = _bindingComponent_3;
        this.filterText = _bindingComponent_4;
        this.ivClear = _bindingComponent_5;
        this.lyFilter = _bindingComponent_6;
    }

/**
 * Uses the default DataBindingComponent registered through DataBindingUtil. That value is null
 * when none was set.
 */
@NonNull
    public static QuickFiltersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuickFiltersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (QuickFiltersItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quick_filters_item, root, attachToRoot, bindingComponent);
    }
/**
 * Inflates without a parent and without attaching. The root's layout_ attributes therefore have no
 * container to resolve against until it is added somewhere.
 */
@NonNull
    public static QuickFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QuickFiltersItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (QuickFiltersItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.quick_filters_item, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from R.layout.quick_filters_item by other means. The default
     * component is passed through unchanged.
     */
    public static QuickFiltersItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QuickFiltersItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (QuickFiltersItemBinding)bind(bindingComponent, view, R.layout.quick_filters_item);
    }
}
