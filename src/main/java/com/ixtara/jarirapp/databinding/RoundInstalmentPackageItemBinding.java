/*
 * Declares typed view fields for the round_instalment_package_item layout and the static factories
 * that produce a binding for it. The fields match those of RoundInstalmentItemBinding minus
 * circleProgress. A subclass supplies the located views through the protected constructor. inflate
 * creates a new tree and bind attaches to an existing view, each routed through ViewDataBinding
 * with the default or a given binding component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class RoundInstalmentPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold installmentAmount;

  @NonNull
  public final TajwalRegular installmentCurrency;

  @NonNull
  public final TajwalRegular installmentDate;

  @NonNull
  public final TajwalBold installmentNumber;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout lyPrice1;

  /**
   * Only stores the views it is given; the count of observed fields goes to ViewDataBinding
   * unchanged.
   */
  protected RoundInstalmentPackageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold installmentAmount, TajwalRegular installmentCurrency,
      TajwalRegular installmentDate, TajwalBold installmentNumber, LinearLayout line,
      LinearLayout lyPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installmentAmount = installmentAmount;
    this.installmentCurrency = installmentCurrency;
    this.installmentDate = installmentDate;
    this.installmentNumber = installmentNumber;
    this.line = line;
    this.lyPrice1 = lyPrice1;
  }

  @NonNull
  public static RoundInstalmentPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundInstalmentPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; with attachToRoot false, root only provides layout
    // params.
    return ViewDataBinding.<RoundInstalmentPackageItemBinding>inflateInternal(inflater, R.layout.round_instalment_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoundInstalmentPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundInstalmentPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and no attaching, matching the one-argument form.
    return ViewDataBinding.<RoundInstalmentPackageItemBinding>inflateInternal(inflater, R.layout.round_instalment_package_item, null, false, component);
  }

  public static RoundInstalmentPackageItemBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundInstalmentPackageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind works from this layout id, and its ViewDataBinding result is cast to this
    // type.
    return (RoundInstalmentPackageItemBinding)bind(component, view, R.layout.round_instalment_package_item);
  }
}
