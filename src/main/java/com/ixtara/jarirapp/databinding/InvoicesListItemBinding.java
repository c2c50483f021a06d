/*
 * Declares the invoice list row's amount text, invoice number text and remove button as public
 * fields, with static helpers to inflate or bind the row layout. Each helper without a component
 * argument uses DataBindingUtil's default component and forwards to the deprecated form. That form
 * hands invoices_list_item to the library and returns the binding it yields, whose concrete class
 * passes the views to the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class InvoicesListItemBinding extends ViewDataBinding {

    @NonNull
    public final TajwalRegular amountText;
    @NonNull
    public final TajwalRegular invoiceNumberText;
    @NonNull
    public final AppCompatImageView removeButton;
    protected InvoicesListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TajwalRegular amountText, TajwalRegular invoiceNumberText,
        AppCompatImageView removeButton) {
        // Forwards the observable field count so the parent class can track that many fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.invoiceNumberText = invoiceNumberText;
        this.removeButton = removeButton;
    }
    @NonNull
    public static InvoicesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers do not have to fetch it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoicesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root, and the binding is still what comes
        // back.
        return ViewDataBinding.<InvoicesListItemBinding>inflateInternal(inflater, R.layout.invoices_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static InvoicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the detached-inflate overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static InvoicesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no layout params are derived for the row root.
        return ViewDataBinding.<InvoicesListItemBinding>inflateInternal(inflater, R.layout.invoices_list_item, null, false, component);
    }
    public static InvoicesListItemBinding bind(@NonNull View view) {
        // For an already inflated row, for example a recycled list item view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static InvoicesListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having come from invoices_list_item.
        return (InvoicesListItemBinding)bind(component, view, R.layout.invoices_list_item);
    }
}
