/*
 * Declares the protection_package_layout binding type, which exposes the protection text view and
 * the read-more text view. Its static inflate and bind overloads either use the default
 * DataBindingComponent or take one explicitly. All of them resolve through ViewDataBinding using
 * this layout's ID.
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

public abstract class ProtectionPackageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalRegular protectionText;
    @NonNull
    public final com.ixtara.jarirapp.customview.TajwalRegular readMoreText;

    /**
     * Stores the two view references as given; _localFieldCount tells ViewDataBinding how many
     * observable fields the concrete binding tracks.
     */
    protected ProtectionPackageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.ixtara.jarirapp.customview.TajwalRegular protectionText
            , com.ixtara.jarirapp.customview.TajwalRegular readMoreText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.protectionText = protectionText;
        this.readMoreText = readMoreText;
    }

    @NonNull
    public static ProtectionPackageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil's default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProtectionPackageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is attached to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.protection_package_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ProtectionPackageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProtectionPackageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.protection_package_layout, null, false, component);
    }

    public static ProtectionPackageLayoutBinding bind(@NonNull View view) {
        // Uses the default component for binding an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProtectionPackageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of a protection_package_layout.
        return (ProtectionPackageLayoutBinding) bind(component, view, R.layout.protection_package_layout);
    }
}
