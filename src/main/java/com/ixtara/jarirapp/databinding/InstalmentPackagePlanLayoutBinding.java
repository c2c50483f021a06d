/*
 * Declares the instalment package plan layout's views as public fields and offers static ways to
 * inflate or bind that layout. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the deprecated overload. That overload
 * passes the layout id to the library and returns the binding it gets back. The view references
 * reach this class through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class InstalmentPackagePlanLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView installmentRecycler;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TajwalRegular tvBuyNow;
    @NonNull
    public final TajwalBold tvLearnMore;
    @NonNull
    public final TajwalBold tvTitle;
    protected InstalmentPackagePlanLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView installmentRecycler, LinearLayout mainLayout,
        TajwalRegular tvBuyNow, TajwalBold tvLearnMore, TajwalBold tvTitle) {
        // The local field count tells the parent class how many observable fields the subclass
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.installmentRecycler = installmentRecycler;
        this.mainLayout = mainLayout;
        this.tvBuyNow = tvBuyNow;
        this.tvLearnMore = tvLearnMore;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static InstalmentPackagePlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so a component set there applies to bindings
        // made this way.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstalmentPackagePlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells the library which layout to inflate and which binding type to return
        // for it.
        return ViewDataBinding.<InstalmentPackagePlanLayoutBinding>inflateInternal(inflater, R.layout.instalment_package_plan_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InstalmentPackagePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstalmentPackagePlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root comes back detached and without layout
        // params from any parent.
        return ViewDataBinding.<InstalmentPackagePlanLayoutBinding>inflateInternal(inflater, R.layout.instalment_package_plan_layout, null, false, component);
    }
    public static InstalmentPackagePlanLayoutBinding bind(@NonNull View view) {
        // Same default-component lookup as the inflate overloads, but for a view tree that already
        // exists.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstalmentPackagePlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from instalment_package_plan_layout, since that
        // layout id selects the binding returned.
        return (InstalmentPackagePlanLayoutBinding)bind(component, view, R.layout.instalment_package_plan_layout);
    }
}
