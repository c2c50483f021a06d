/*
 * Declares typed handles to the six views of a compared product item (cancel card, image,
 * container and three text views), plus the static factories for this binding. The non-deprecated
 * inflate and bind methods add DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads pass R.layout.compare_product_item_type_layout to the ViewDataBinding
 * base. The fields are final and set only by the protected constructor, which stores each view in
 * its parameter position.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for compare_product_item_type_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CompareProductItemTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCancel;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalBold tvProductBrand;

  @NonNull
  public final TajwalRegular tvProductDesc;

  @NonNull
  public final TajwalRegular tvProductName;

  /**
   * Subclasses must pass the views in this exact order; two of the text views share the
   * TajwalRegular type, so a swap would still compile.
   */
  protected CompareProductItemTypeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardCancel, ImageView ivProduct, LinearLayout lyContainer, TajwalBold tvProductBrand, TajwalRegular tvProductDesc, TajwalRegular tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCancel = cardCancel;
    this.ivProduct = ivProduct;
    this.lyContainer = lyContainer;
    this.tvProductBrand = tvProductBrand;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static CompareProductItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareProductItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<CompareProductItemTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_product_item_type_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareProductItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareProductItemTypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<CompareProductItemTypeLayoutBinding>inflateInternal(inflater, R.layout.compare_product_item_type_layout, null, false, component);
  }

  public static CompareProductItemTypeLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CompareProductItemTypeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base which binding to build; the cast expects that binding to be of
    // this type.
    return (CompareProductItemTypeLayoutBinding)bind(component, view, R.layout.compare_product_item_type_layout);
  }
}
