/*
 * Abstract binding for spare_table_item that exposes four text views: description, price in the
 * bold face, and the spare part and warranty texts. The concrete subclass maps the inflated tree
 * and passes the views to the protected constructor, which keeps them in fields fixed for the
 * binding's life. Static inflate and bind overloads route through ViewDataBinding.inflateInternal
 * or bind with the layout id. When no component is given they use DataBindingUtil's default one.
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
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for spare_table_item. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class SpareTableItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular descriptionText;

  /**
   * The only bold view of the item; the other three are regular.
   */
  @NonNull
  public final TajwalBold priceText;

  @NonNull
  public final TajwalRegular sparePartText;

  @NonNull
  public final TajwalRegular underWarrantyText;

  /**
   * Views arrive in the order the subclass reads its slots 1 to 4; swapping two of the same type
   * would still compile but bind the wrong view.
   */
  protected SpareTableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalRegular descriptionText, TajwalBold priceText, TajwalRegular sparePartText, TajwalRegular underWarrantyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.sparePartText = sparePartText;
    this.underWarrantyText = underWarrantyText;
  }

  @NonNull
  public static SpareTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SpareTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpareTableItemBinding>inflateInternal(inflater, R.layout.spare_table_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpareTableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SpareTableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SpareTableItemBinding>inflateInternal(inflater, R.layout.spare_table_item, null, false, component);
  }

  public static SpareTableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SpareTableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated spare_table_item layout.
    return (SpareTableItemBinding)bind(component, view, R.layout.spare_table_item);
  }
}
