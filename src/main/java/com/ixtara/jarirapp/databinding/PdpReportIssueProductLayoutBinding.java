/*
 * Abstract binding for a small layout with two views: a root linear layout and a text view. Static
 * inflate and bind overloads resolve to inflateInternal or ViewDataBinding.bind with this layout
 * id, and cast the result to this type. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies both views to the
 * constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PdpReportIssueProductLayoutBinding extends ViewDataBinding {

    /**
     * Position 0 in the constructor, which is the layout root, so this is the same view the
     * binding's root refers to.
     */
    @NonNull
    public final android.widget.LinearLayout mainLayout;

    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalRegular reportIssueProductText;

    /**
     * _localFieldCount is the number of observed fields ViewDataBinding must track, and the
     * subclass passes 0.
     */
    protected PdpReportIssueProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout mainLayout // 0
        , com.ixtara.jarirapp.customview.TajwalRegular reportIssueProductText // 1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.reportIssueProductText = reportIssueProductText;
    }

    @NonNull
    public static PdpReportIssueProductLayoutBinding inflate(android.view.LayoutInflater inflater) {
        // Adds the default component, then takes the detached path below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpReportIssueProductLayoutBinding inflate(android.view.LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // No parent and no attach, so the caller must add the root to a view group itself.
        return inflate(inflater, null, false, _bindingComponent);
    }

    @NonNull
    public static PdpReportIssueProductLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and fills in only the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpReportIssueProductLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // All inflate overloads end here. The cast depends on this layout id being bound to this
        // type.
        return ((PdpReportIssueProductLayoutBinding) inflateInternal(inflater, com.ixtara.jarirapp.R.layout.pdp_report_issue_product_layout, root, attachToRoot, _bindingComponent));
    }

    @NonNull
    public static PdpReportIssueProductLayoutBinding bind(@NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PdpReportIssueProductLayoutBinding bind(@NonNull final View view, @Nullable Object _bindingComponent) {
        // bind checks the view against this layout id. The cast assumes the returned binding is
        // this type.
        return (PdpReportIssueProductLayoutBinding) bind(_bindingComponent, view, com.ixtara.jarirapp.R.layout.pdp_report_issue_product_layout);
    }

}
