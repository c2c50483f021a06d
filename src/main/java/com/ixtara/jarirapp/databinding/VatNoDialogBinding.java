/*
 * Exposes the three views of the vat_no_dialog layout, a close button and two text views, as final
 * public fields. The static inflate methods create the tree from R.layout.vat_no_dialog, and
 * bind() wraps one that already exists, both through ViewDataBinding. The concrete subclass passes
 * the resolved views to the protected constructor.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

@SuppressWarnings("unchecked")
public abstract class VatNoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final TajwalRegular titleText;

  /**
   * Expects the views in this order. descriptionText and titleText share a type, so swapping them
   * would go undetected by the compiler.
   */
  protected VatNoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, TajwalRegular descriptionText, TajwalRegular titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static VatNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root gives layout parameters even
    // without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VatNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-taking inflate paths end here with the vat_no_dialog layout id.
    return ViewDataBinding.<VatNoDialogBinding>inflateInternal(inflater, R.layout.vat_no_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static VatNoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VatNoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree returns detached.
    return ViewDataBinding.<VatNoDialogBinding>inflateInternal(inflater, R.layout.vat_no_dialog, null, false, component);
  }

  public static VatNoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VatNoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a vat_no_dialog tree for this cast to hold.
    return (VatNoDialogBinding)bind(component, view, R.layout.vat_no_dialog);
  }
}
