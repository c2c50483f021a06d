/*
 * Declares the typed fields for the shopping reference item: a TajwalBold city name, a
 * LinearLayout named frame and a flag ImageView. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated twins. Those twins pass
 * R.layout.item_shopping_reference_layout to ViewDataBinding, which inflates or binds the layout
 * and returns the subclass registered for it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Abstract, so a concrete subclass must resolve the three views and supply the rebinding cycle.
 */
public abstract class ItemShoppingReferenceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold cityNameText;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Each view argument is stored once in a final field, and _localFieldCount tells the base class
   * how many observed objects the subclass tracks.
   */
  protected ItemShoppingReferenceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold cityNameText, LinearLayout frame, ImageView ivFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityNameText = cityNameText;
    this.frame = frame;
    this.ivFlag = ivFlag;
  }

  @NonNull
  public static ItemShoppingReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root provides layout params, and attachToRoot decides whether the new view is
    // added to it.
    return ViewDataBinding.<ItemShoppingReferenceLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_reference_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<ItemShoppingReferenceLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_reference_layout, null, false, component);
  }

  /**
   * The view must be the root of item_shopping_reference_layout, and the default component is
   * used.
   */
  public static ItemShoppingReferenceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingReferenceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (ItemShoppingReferenceLayoutBinding)bind(component, view, R.layout.item_shopping_reference_layout);
  }
}
