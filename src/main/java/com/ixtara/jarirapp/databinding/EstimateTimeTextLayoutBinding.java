/*
 * Holds the four text views of estimate_time_text_layout, two of type TajwalBold and two of type
 * TajwalRegular, and supplies the static entry points that produce a binding for that layout. The
 * inflate overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.inflateInternal. The bind overloads follow the same pattern through
 * ViewDataBinding.bind. This abstract class never builds itself, so the instance returned is the
 * subclass the binding framework maps to this layout.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class EstimateTimeTextLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold ETAText1;

  @NonNull
  public final TajwalRegular ETAText2;

  @NonNull
  public final TajwalRegular ETAText3;

  @NonNull
  public final TajwalBold ETAText4;

  /**
   * The four views arrive already resolved and are stored once. ETAText1 and ETAText4 are the bold
   * views; ETAText2 and ETAText3 are the regular ones.
   */
  protected EstimateTimeTextLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold ETAText1, TajwalRegular ETAText2, TajwalRegular ETAText3,
      TajwalBold ETAText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ETAText1 = ETAText1;
    this.ETAText2 = ETAText2;
    this.ETAText3 = ETAText3;
    this.ETAText4 = ETAText4;
  }

  @NonNull
  public static EstimateTimeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateTimeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EstimateTimeTextLayoutBinding>inflateInternal(inflater, R.layout.estimate_time_text_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EstimateTimeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EstimateTimeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and carries no container layout
    // parameters until the caller adds it.
    return ViewDataBinding.<EstimateTimeTextLayoutBinding>inflateInternal(inflater, R.layout.estimate_time_text_layout, null, false, component);
  }

  public static EstimateTimeTextLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EstimateTimeTextLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound only when the view is the root of an estimate_time_text_layout inflation,
    // because the layout id selects the subclass that is created.
    return (EstimateTimeTextLayoutBinding)bind(component, view, R.layout.estimate_time_text_layout);
  }
}
