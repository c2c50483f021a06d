/*
 * Exposes the four id-bearing views of sadad_details_item_layout as public final fields: a
 * CardView, a container LinearLayout, an AppCompatCheckBox and a CheckoutInputField. Instances
 * come only from the static factories, which either inflate R.layout.sadad_details_item_layout or
 * bind a tree already built from it through ViewDataBinding. When no component is passed, the
 * factories use DataBindingUtil's default one. SadadDetailsItemLayoutBindingImpl supplies the
 * concrete instance: it looks the views up and passes them to the protected constructor in
 * parameter order.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;

/**
 * Binding for sadad_details_item_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class SadadDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView sadadBuyNowButton;

  @NonNull
  public final LinearLayout sadadDetailsLayoutContainer;

  @NonNull
  public final AppCompatCheckBox sadadSave;

  /**
   * This is a custom view from the app's customview package. The binding only holds a reference to
   * it and sets nothing on it.
   */
  @NonNull
  public final CheckoutInputField sadadUserField;

  /**
   * The arguments come in the order the fields are declared. Each is stored as given and never
   * reassigned.
   */
  protected SadadDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView sadadBuyNowButton, LinearLayout sadadDetailsLayoutContainer, AppCompatCheckBox sadadSave, CheckoutInputField sadadUserField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sadadBuyNowButton = sadadBuyNowButton;
    this.sadadDetailsLayoutContainer = sadadDetailsLayoutContainer;
    this.sadadSave = sadadSave;
    this.sadadUserField = sadadUserField;
  }

  @NonNull
  public static SadadDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SadadDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SadadDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.sadad_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SadadDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SadadDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent means the XML layout params of the root are not applied until the root is
    // added to a ViewGroup.
    return ViewDataBinding.<SadadDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.sadad_details_item_layout, null, false, component);
  }

  public static SadadDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SadadDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.sadad_details_item_layout over the given view. The cast
    // narrows the library's general return type.
    return (SadadDetailsItemLayoutBinding)bind(component, view, R.layout.sadad_details_item_layout);
  }
}
