/*
 * Declares the data-binding form of the cms_item_plp_layout binding, with fields for a
 * RecyclerView and a TajwalBold title set once by the protected constructor. Every inflate and
 * bind overload funnels into ViewDataBinding with the layout id, either through inflateInternal or
 * through bind. The overloads without a component pass DataBindingUtil's default component. The
 * class is abstract, and CmsItemPlpLayoutBindingImpl supplies the concrete subclass.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class CmsItemPlpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCms;

  @NonNull
  public final TajwalBold tvAllProductTittle;

  protected CmsItemPlpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCms, TajwalBold tvAllProductTittle) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCms = rvCms;
    this.tvAllProductTittle = tvAllProductTittle;
  }

  @NonNull
  public static CmsItemPlpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static CmsItemPlpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to the data binding library, which inflates the layout and returns the
    // binding object created for it.
    return ViewDataBinding.<CmsItemPlpLayoutBinding>inflateInternal(inflater, R.layout.cms_item_plp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CmsItemPlpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static CmsItemPlpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CmsItemPlpLayoutBinding>inflateInternal(inflater, R.layout.cms_item_plp_layout, null, false, component);
  }

  @NonNull
  public static CmsItemPlpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static CmsItemPlpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast because the library's bind returns the general ViewDataBinding type.
    return (CmsItemPlpLayoutBinding)bind(component, view, R.layout.cms_item_plp_layout);
  }
}
