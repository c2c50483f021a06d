/*
 * Holds typed references to the seven views of the applied_discount_item layout and provides
 * static factories that either inflate that layout or wrap a view that is already inflated. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding's helpers. The concrete subclass finds the views and passes them up through the
 * protected constructor, so every field is final and set exactly once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class AppliedDiscountItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular currency;

  @NonNull
  public final ImageView lineSeparator;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final TajwalBold name;

  @NonNull
  public final RelativeLayout promoTotalLayout;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final TajwalBold valueText;

  /**
   * Receives views the subclass has already located and cast. The first three arguments go to
   * ViewDataBinding, where _localFieldCount sizes the table of observable fields this binding
   * watches.
   */
  protected AppliedDiscountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular currency, ImageView lineSeparator, LinearLayout lyPrice, TajwalBold name,
      RelativeLayout promoTotalLayout, ImageView removeIcon, TajwalBold valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.lineSeparator = lineSeparator;
    this.lyPrice = lyPrice;
    this.name = name;
    this.promoTotalLayout = promoTotalLayout;
    this.removeIcon = removeIcon;
    this.valueText = valueText;
  }

  @NonNull
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.applied_discount_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the result is always built from applied_discount_item and
    // never from a layout the caller picks.
    return ViewDataBinding.<AppliedDiscountItemBinding>inflateInternal(inflater, R.layout.applied_discount_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.applied_discount_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AppliedDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppliedDiscountItemBinding>inflateInternal(inflater, R.layout.applied_discount_item, null, false, component);
  }

  public static AppliedDiscountItemBinding bind(@NonNull View view) {
    // Wraps a view tree the caller inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AppliedDiscountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here, not anything read from the view, decides which binding class is
    // produced, and the result is cast to this type.
    return (AppliedDiscountItemBinding)bind(component, view, R.layout.applied_discount_item);
  }
}
