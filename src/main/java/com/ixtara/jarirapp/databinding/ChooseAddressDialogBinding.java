/*
 * Declares typed fields for the choose_address_dialog layout and static inflate and bind
 * factories. Overloads without a component pass DataBindingUtil's default to the deprecated ones,
 * which go to ViewDataBinding.inflateInternal or the base bind with this layout id; the abstract
 * type is what the data binding machinery returns, cast here.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ChooseAddressDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final TajwalRegular titleText;

  /**
   * Called by a subclass that has already found the four views; the base class receives the
   * component, root and field count.
   */
  protected ChooseAddressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addressesRecycler, AppCompatImageView closeButton,
      TajwalRegular descriptionText, TajwalRegular titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressesRecycler = addressesRecycler;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static ChooseAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so unlike bind no cast is needed.
    return ViewDataBinding.<ChooseAddressDialogBinding>inflateInternal(inflater, R.layout.choose_address_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseAddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChooseAddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the inflated view comes back detached from any view group.
    return ViewDataBinding.<ChooseAddressDialogBinding>inflateInternal(inflater, R.layout.choose_address_dialog, null, false, component);
  }

  public static ChooseAddressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseAddressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from choose_address_dialog for the base bind to return a
    // matching binding.
    return (ChooseAddressDialogBinding)bind(component, view, R.layout.choose_address_dialog);
  }
}
