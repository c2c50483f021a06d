/*
 * Holds typed handles to the configurable-product item layout: a card, a value text and a linear
 * container. All three are final and set once by the protected constructor. Callers use the static
 * factories, which supply the default binding component and delegate to ViewDataBinding with this
 * layout's resource id. The concrete subclass returned locates the views in the inflated tree and
 * passes them in.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for item_configurable_product_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemConfigurableProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardConfig;

  @NonNull
  public final TajwalRegular configValue;

  @NonNull
  public final LinearLayout lyConfig;

  /**
   * Expects card, value text and container in this order; the values are stored as given.
   */
  protected ItemConfigurableProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardConfig, TajwalRegular configValue, LinearLayout lyConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConfig = cardConfig;
    this.configValue = configValue;
    this.lyConfig = lyConfig;
  }

  @NonNull
  public static ItemConfigurableProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Equivalent to the deprecated overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemConfigurableProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only uses root for layout params.
    return ViewDataBinding.<ItemConfigurableProductLayoutBinding>inflateInternal(inflater, R.layout.item_configurable_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigurableProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, then delegates.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemConfigurableProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the returned root is detached, with no layout params from a parent.
    return ViewDataBinding.<ItemConfigurableProductLayoutBinding>inflateInternal(inflater, R.layout.item_configurable_product_layout, null, false, component);
  }

  public static ItemConfigurableProductLayoutBinding bind(@NonNull View view) {
    // The view has to be the root of an item_configurable_product_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemConfigurableProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is valid only if the binding found for this layout id has this type.
    return (ItemConfigurableProductLayoutBinding)bind(component, view, R.layout.item_configurable_product_layout);
  }
}
