/*
 * Exposes the configurable-list item layout's title text, container and recycler view as fields
 * fixed at construction. Static inflate and bind factories are the only way in. They fill in the
 * default binding component and pass this layout's resource id to ViewDataBinding. That call
 * returns the concrete subclass, which located the three views in the tree. The recycler is only
 * exposed here; its adapter and layout manager are set elsewhere.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for item_configurable_list_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemConfigurableListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold configTitle;

  @NonNull
  public final LinearLayout lyConfig;

  @NonNull
  public final RecyclerView rvConfig;

  /**
   * Stores title, container and recycler in this order; the fields are final and set once.
   */
  protected ItemConfigurableListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalBold configTitle, LinearLayout lyConfig, RecyclerView rvConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configTitle = configTitle;
    this.lyConfig = lyConfig;
    this.rvConfig = rvConfig;
  }

  @NonNull
  public static ItemConfigurableListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemConfigurableListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root provides layout params only and the tree stays detached.
    return ViewDataBinding.<ItemConfigurableListLayoutBinding>inflateInternal(inflater, R.layout.item_configurable_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigurableListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and forwards to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemConfigurableListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemConfigurableListLayoutBinding>inflateInternal(inflater, R.layout.item_configurable_list_layout, null, false, component);
  }

  public static ItemConfigurableListLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an item_configurable_list_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemConfigurableListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the binding resolved for this layout id being an
    // ItemConfigurableListLayoutBinding.
    return (ItemConfigurableListLayoutBinding)bind(component, view, R.layout.item_configurable_list_layout);
  }
}
