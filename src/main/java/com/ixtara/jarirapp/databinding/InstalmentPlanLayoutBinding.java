/*
 * Exposes the instalment plan layout's recycler, root, buy-now, learn-more and title views as
 * final fields, and gives static entry points for inflating or binding that layout. Overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads hand the layout id to the library and return the binding
 * it builds. The view references arrive through the protected constructor.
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

public abstract class InstalmentPlanLayoutBinding extends ViewDataBinding {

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
    protected InstalmentPlanLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView installmentRecycler, LinearLayout mainLayout,
        TajwalRegular tvBuyNow, TajwalBold tvLearnMore, TajwalBold tvTitle) {
        // Passes the observable field count up so the parent class can track that many fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.installmentRecycler = installmentRecycler;
        this.mainLayout = mainLayout;
        this.tvBuyNow = tvBuyNow;
        this.tvLearnMore = tvLearnMore;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static InstalmentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root, but the return value is
        // still this binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstalmentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Selects instalment_plan_layout by id. The library then inflates it and returns the
        // matching binding.
        return ViewDataBinding.<InstalmentPlanLayoutBinding>inflateInternal(inflater, R.layout.instalment_plan_layout, root, attachToRoot, component);
    }
    @NonNull
    public static InstalmentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null component here still means the default, because it is fetched from
        // DataBindingUtil first.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InstalmentPlanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached root, for callers that attach it later.
        return ViewDataBinding.<InstalmentPlanLayoutBinding>inflateInternal(inflater, R.layout.instalment_plan_layout, null, false, component);
    }
    public static InstalmentPlanLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InstalmentPlanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from instalment_plan_layout for the cast to this type to succeed.
        return (InstalmentPlanLayoutBinding)bind(component, view, R.layout.instalment_plan_layout);
    }
}
