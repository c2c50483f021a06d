/*
 * Gives typed access to the views of the protection_product_item layout. That layout is a card
 * with an image, brand row, name, price row, description and service lists, and add, remove and
 * details buttons. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which builds the binding object, and return it cast to this type. The constructor fills each
 * view field once, so callers reach views through these references instead of looking them up by
 * id each time.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so instances come only from a subclass constructor reached through inflate or bind.
 */
public abstract class ProtectionProductItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView addButton;

  @NonNull
  public final RecyclerView description;

  @NonNull
  public final LinearLayout detailsButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivPreferredPlan;

  @NonNull
  public final LinearLayout lyBrand;

  @NonNull
  public final CardView lyDetailsButton;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TajwalRegular moreText;

  @NonNull
  public final TajwalBold name;

  @NonNull
  public final TajwalBold price;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final RecyclerView protectionServiceList;

  @NonNull
  public final CardView removeButton;

  @NonNull
  public final TajwalRegular specialCurrencyText;

  @NonNull
  public final TajwalBold tvBrand;

  @NonNull
  public final TajwalRegular tvIncludeVat;

  /**
   * The parameter order is the contract with subclasses, which pass the views they located in
   * exactly this order. _localFieldCount tells ViewDataBinding how many observable local fields to
   * track.
   */
  protected ProtectionProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addButton, RecyclerView description, LinearLayout detailsButton, ImageView image,
      ImageView ivBrand, ImageView ivPreferredPlan, LinearLayout lyBrand, CardView lyDetailsButton,
      ImageView moreArrow, TajwalRegular moreText, TajwalBold name, TajwalBold price,
      LinearLayout priceLayout, RecyclerView protectionServiceList, CardView removeButton,
      TajwalRegular specialCurrencyText, TajwalBold tvBrand, TajwalRegular tvIncludeVat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.description = description;
    this.detailsButton = detailsButton;
    this.image = image;
    this.ivBrand = ivBrand;
    this.ivPreferredPlan = ivPreferredPlan;
    this.lyBrand = lyBrand;
    this.lyDetailsButton = lyDetailsButton;
    this.moreArrow = moreArrow;
    this.moreText = moreText;
    this.name = name;
    this.price = price;
    this.priceLayout = priceLayout;
    this.protectionServiceList = protectionServiceList;
    this.removeButton = removeButton;
    this.specialCurrencyText = specialCurrencyText;
    this.tvBrand = tvBrand;
    this.tvIncludeVat = tvIncludeVat;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static ProtectionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtectionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ProtectionProductItemBinding>inflateInternal(inflater, R.layout.protection_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProtectionProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProtectionProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the layout's root element produce no layout
    // parameters until the view is added to some parent.
    return ViewDataBinding.<ProtectionProductItemBinding>inflateInternal(inflater, R.layout.protection_product_item, null, false, component);
  }

  /**
   * view must be the root of a protection_product_item inflation.
   */
  public static ProtectionProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtectionProductItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the view having come from
    // this layout.
    return (ProtectionProductItemBinding)bind(component, view, R.layout.protection_product_item);
  }
}
