/*
 * Holds typed references to the nine views of the dialog_protection_service layout, and offers
 * static factories that either inflate that layout or bind a view that is already inflated, using
 * the data binding runtime. The overloads without a component pass DataBindingUtil's default
 * component. Every path ends in inflateInternal or bind with the same layout id, and the runtime
 * decides which concrete binding to build for that id. The fields are final and are set once in
 * the constructor, in the order a subclass passes them.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class DialogProtectionServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView continueButton;

  @NonNull
  public final NestedScrollView frame;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressButton;

  @NonNull
  public final ProgressBar progressProtection;

  @NonNull
  public final TajwalBold psTitle;

  @NonNull
  public final TajwalBold titleProtection;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The views arrive
   * already cast, so this class only stores them.
   */
  protected DialogProtectionServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, CardView continueButton, NestedScrollView frame,
      RecyclerView productList, ProgressBar progress, ProgressBar progressButton,
      ProgressBar progressProtection, TajwalBold psTitle, TajwalBold titleProtection) {
    // The base class records the component and root before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.frame = frame;
    this.productList = productList;
    this.progress = progress;
    this.progressButton = progressButton;
    this.progressProtection = progressProtection;
    this.psTitle = psTitle;
    this.titleProtection = titleProtection;
  }

  @NonNull
  public static DialogProtectionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtectionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_protection_service and returns the binding the runtime creates for it. The
    // layout must be a data binding layout for this call to yield this type.
    return ViewDataBinding.<DialogProtectionServiceBinding>inflateInternal(inflater, R.layout.dialog_protection_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProtectionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogProtectionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root view's layout parameters have nothing to resolve
    // against, and the view is not attached anywhere.
    return ViewDataBinding.<DialogProtectionServiceBinding>inflateInternal(inflater, R.layout.dialog_protection_service, null, false, component);
  }

  public static DialogProtectionServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogProtectionServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (DialogProtectionServiceBinding)bind(component, view, R.layout.dialog_protection_service);
  }
}
