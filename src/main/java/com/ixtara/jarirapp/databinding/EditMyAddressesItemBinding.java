/*
 * Declares the binding type for the edit_my_addresses_item layout. Its public fields reference the
 * name, title and phone texts, the container and separator layouts, and the delete, default and
 * edit buttons. Subclasses pass each view to the constructor, which assigns it once to a final
 * field. The static inflate and bind overloads without a component use DataBindingUtil's default
 * component. They forward to the deprecated overloads, which call ViewDataBinding.inflateInternal
 * or bind with R.layout.edit_my_addresses_item.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class EditMyAddressesItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold addressNameText;

  @NonNull
  public final TajwalBold addressPhoneText;

  @NonNull
  public final TajwalBold addressTitleText;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialButton defaultButton;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout savedAddressContainer;

  @NonNull
  public final LinearLayout separator;

  /**
   * The views arrive already found. Their order must match what the subclass passes, because the
   * three TajwalBold, three MaterialButton and three LinearLayout parameters can be swapped
   * without any type error.
   */
  protected EditMyAddressesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold addressNameText, TajwalBold addressPhoneText, TajwalBold addressTitleText,
      FrameLayout container, MaterialButton defaultButton, MaterialButton deleteButton,
      MaterialButton editButton, LinearLayout editLayout, LinearLayout savedAddressContainer,
      LinearLayout separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameText = addressNameText;
    this.addressPhoneText = addressPhoneText;
    this.addressTitleText = addressTitleText;
    this.container = container;
    this.defaultButton = defaultButton;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.editLayout = editLayout;
    this.savedAddressContainer = savedAddressContainer;
    this.separator = separator;
  }

  /**
   * root also supplies the layout parameters for the inflated view, whether or not it is attached.
   */
  public static EditMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditMyAddressesItemBinding>inflateInternal(inflater, R.layout.edit_my_addresses_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller attaches the root.
   */
  public static EditMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditMyAddressesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EditMyAddressesItemBinding>inflateInternal(inflater, R.layout.edit_my_addresses_item, null, false, component);
  }

  public static EditMyAddressesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditMyAddressesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for view; the view is expected to come from
    // edit_my_addresses_item.
    return (EditMyAddressesItemBinding)bind(component, view, R.layout.edit_my_addresses_item);
  }
}
