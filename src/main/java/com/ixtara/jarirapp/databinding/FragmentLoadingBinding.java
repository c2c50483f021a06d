/*
 * Declares the binding type for fragment_loading, which exposes no view fields, so the constructor
 * only forwards to ViewDataBinding. The static inflate and bind overloads fetch the default
 * component when none is given and cast the library's result to this type.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class FragmentLoadingBinding extends ViewDataBinding {

    /**
     * Takes no view arguments; only the component, root and local field count reach the base
     * class.
     */
    protected FragmentLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout with the given parent settings and returns its
        // binding, cast here.
        return ((FragmentLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loading, root, attachToRoot, bindingComponent));
    }

    @NonNull

    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_loading, null, false, bindingComponent));
    }

    @NonNull

    public static FragmentLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static FragmentLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from fragment_loading instead of inflating one.
        return (FragmentLoadingBinding) bind(bindingComponent, view, R.layout.fragment_loading);
    }

}
