/*
 * Data-binding holder for the addresses_dialog_recycler_item layout, exposing its two TajwalBold
 * text views. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal, and the
 * bind overloads pass it to ViewDataBinding.bind. The library uses that id to build the matching
 * concrete subclass, which fills both fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class AddressesDialogRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold addressText;

  @NonNull
  public final TajwalBold selectLabel;

  /**
   * Stores the two views found by the subclass. The field order here must match the argument order
   * the subclass passes.
   */
  protected AddressesDialogRecyclerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold addressText, TajwalBold selectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.selectLabel = selectLabel;
  }

  @NonNull
  public static AddressesDialogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A RecyclerView adapter would normally pass the parent with attachToRoot false, so the item
    // receives the parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressesDialogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressesDialogRecyclerItemBinding>inflateInternal(inflater, R.layout.addresses_dialog_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressesDialogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressesDialogRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and has no parent layout params.
    return ViewDataBinding.<AddressesDialogRecyclerItemBinding>inflateInternal(inflater, R.layout.addresses_dialog_recycler_item, null, false, component);
  }

  public static AddressesDialogRecyclerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressesDialogRecyclerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from addresses_dialog_recycler_item, because the
    // lookup is keyed by that layout id.
    return (AddressesDialogRecyclerItemBinding)bind(component, view, R.layout.addresses_dialog_recycler_item);
  }
}
