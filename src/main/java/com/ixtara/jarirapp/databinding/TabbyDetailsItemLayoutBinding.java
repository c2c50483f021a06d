/*
 * Declares the typed data-binding class for tabby_details_item_layout, holding its thirteen views,
 * including bindings for the included instalment plan and total installment payment layouts. The
 * class is abstract: the static inflate and bind methods delegate to ViewDataBinding, which builds
 * the concrete subclass for this layout and returns it as this type. Overloads without a component
 * argument fill in DataBindingUtil's default component, so most callers need only an inflater or a
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class TabbyDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTabby;

  /**
   * Binding of an included layout rather than a plain view; its own views are reached through its
   * fields.
   */
  @NonNull
  public final InstalmentPlanLayoutBinding lyTabbyProcess;

  @NonNull
  public final TotalInstallmentPaymentLayoutBinding lyTabbyTotal;

  @NonNull
  public final CardView tabbyBuyNowButton;

  @NonNull
  public final TajwalBold tabbyBuyNowText;

  @NonNull
  public final LinearLayout tabbyDetailsLayoutContainer;

  @NonNull
  public final ImageView tabbyErrorImage;

  @NonNull
  public final RelativeLayout tabbyErrorMessageLayout;

  @NonNull
  public final ImageView tabbyPaymentChargeImage;

  @NonNull
  public final RelativeLayout tabbyPaymentChargeMessageLayout;

  @NonNull
  public final TajwalRegular tabbyPaymentChargeMessageTxt;

  @NonNull
  public final TajwalRegular tabbySorryText;

  @NonNull
  public final LinearLayout tabbySuccessLayout;

  /**
   * The subclass supplies every view already located, plus the number of observed local fields,
   * which the base class uses to track changes in child bindings.
   */
  protected TabbyDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cmsRecyclerTabby, InstalmentPlanLayoutBinding lyTabbyProcess,
      TotalInstallmentPaymentLayoutBinding lyTabbyTotal, CardView tabbyBuyNowButton,
      TajwalBold tabbyBuyNowText, LinearLayout tabbyDetailsLayoutContainer, ImageView tabbyErrorImage,
      RelativeLayout tabbyErrorMessageLayout, ImageView tabbyPaymentChargeImage,
      RelativeLayout tabbyPaymentChargeMessageLayout, TajwalRegular tabbyPaymentChargeMessageTxt,
      TajwalRegular tabbySorryText, LinearLayout tabbySuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTabby = cmsRecyclerTabby;
    this.lyTabbyProcess = lyTabbyProcess;
    this.lyTabbyTotal = lyTabbyTotal;
    this.tabbyBuyNowButton = tabbyBuyNowButton;
    this.tabbyBuyNowText = tabbyBuyNowText;
    this.tabbyDetailsLayoutContainer = tabbyDetailsLayoutContainer;
    this.tabbyErrorImage = tabbyErrorImage;
    this.tabbyErrorMessageLayout = tabbyErrorMessageLayout;
    this.tabbyPaymentChargeImage = tabbyPaymentChargeImage;
    this.tabbyPaymentChargeMessageLayout = tabbyPaymentChargeMessageLayout;
    this.tabbyPaymentChargeMessageTxt = tabbyPaymentChargeMessageTxt;
    this.tabbySorryText = tabbySorryText;
    this.tabbySuccessLayout = tabbySuccessLayout;
  }

  @NonNull
  public static TabbyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and maps it to a binding through the component; with
    // attachToRoot true, root must be the intended parent.
    return ViewDataBinding.<TabbyDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabbyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbyDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root view to a container itself.
    return ViewDataBinding.<TabbyDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_details_item_layout, null, false, component);
  }

  @NonNull
  public static TabbyDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbyDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses this layout id to choose which binding to build, so the result is cast to
    // the abstract type rather than a concrete one.
    return (TabbyDetailsItemLayoutBinding)bind(component, view, R.layout.tabby_details_item_layout);
  }
}
