/*
 * Holds references to the card and image view of master_tag_item_list. It supplies static
 * factories that inflate that layout or wrap an existing view from it. Overloads without a
 * component pass DataBindingUtil's default component to deprecated overloads. Those have
 * ViewDataBinding create the concrete binding and cast it to this type.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class MasterTagItemListBinding extends ViewDataBinding {
    /**
     * Root view of the item; masterTag is found beneath it.
     */
    @NonNull
    public final CardView lyMasterTag;
    @NonNull
    public final ImageView masterTag;

    protected MasterTagItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView lyMasterTag, ImageView masterTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lyMasterTag = lyMasterTag;
        this.masterTag = masterTag;
    }

    @NonNull
    public static MasterTagItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false gives the root its layout parameters without
        // adding the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MasterTagItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MasterTagItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.master_tag_item_list, root, attachToRoot, component);
    }

    @NonNull
    public static MasterTagItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MasterTagItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the root layout parameters from the layout file are not applied.
        return (MasterTagItemListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.master_tag_item_list, null, false, component);
    }

    public static MasterTagItemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MasterTagItemListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from master_tag_item_list.
        return (MasterTagItemListBinding) bind(component, view, R.layout.master_tag_item_list);
    }
}
