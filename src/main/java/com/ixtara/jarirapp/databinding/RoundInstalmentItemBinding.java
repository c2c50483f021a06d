/*
 * Declares the typed view fields for the round_instalment_item layout and the static entry points
 * that create a binding for it. Subclasses receive the already-located views through the protected
 * constructor. Callers use inflate to build a new view tree or bind to attach to an existing one.
 * Both routes go through ViewDataBinding, using either the default binding component or one the
 * caller passes.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class RoundInstalmentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator circleProgress;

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
   * _localFieldCount is the number of observable fields the subclass tracks and is passed straight
   * to ViewDataBinding. The views arrive already found, so this constructor only stores them.
   */
  protected RoundInstalmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circleProgress, TajwalBold installmentAmount,
      TajwalRegular installmentCurrency, TajwalRegular installmentDate,
      TajwalBold installmentNumber, LinearLayout line, LinearLayout lyPrice1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleProgress = circleProgress;
    this.installmentAmount = installmentAmount;
    this.installmentCurrency = installmentCurrency;
    this.installmentDate = installmentDate;
    this.installmentNumber = installmentNumber;
    this.line = line;
    this.lyPrice1 = lyPrice1;
  }

  @NonNull
  public static RoundInstalmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component so the overloads share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundInstalmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the matching binding.
    // attachToRoot decides whether root receives the view or only supplies layout params.
    return ViewDataBinding.<RoundInstalmentItemBinding>inflateInternal(inflater, R.layout.round_instalment_item, root, attachToRoot, component);
  }

  @NonNull
  public static RoundInstalmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the view is created detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundInstalmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching.
    return ViewDataBinding.<RoundInstalmentItemBinding>inflateInternal(inflater, R.layout.round_instalment_item, null, false, component);
  }

  public static RoundInstalmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RoundInstalmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind works from this layout id and yields a ViewDataBinding, hence the cast
    // to this type.
    return (RoundInstalmentItemBinding)bind(component, view, R.layout.round_instalment_item);
  }
}
