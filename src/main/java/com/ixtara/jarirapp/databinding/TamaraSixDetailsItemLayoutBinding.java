/*
 * Gives typed access to the views of the tamara_six_details_item_layout resource: final fields
 * hold its views and two included child bindings, and static methods either inflate that resource
 * or wrap a view tree that already exists. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the subclass that results fills the fields
 * through the protected constructor. Methods without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so instances come only from a subclass, reached through the static methods below.
 */
public abstract class TamaraSixDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTamaraSix;

  /**
   * A child binding for an included layout; in the subclass it sits inside the LinearLayout held
   * in tamaraSixSuccessLayout.
   */
  @NonNull
  public final InstalmentPlanLayoutBinding lyTamaraSixProcess;

  /**
   * Also a child binding, placed directly in the root container in the subclass.
   */
  @NonNull
  public final TotalInstallmentPaymentLayoutBinding lyTamaraSixTotal;

  @NonNull
  public final CardView tamaraSixBuyNowButton;

  @NonNull
  public final TajwalBold tamaraSixBuyNowText;

  /**
   * Root of the inflated tree, taken from binding slot 0 in the subclass.
   */
  @NonNull
  public final LinearLayout tamaraSixDetailsLayoutContainer;

  @NonNull
  public final ImageView tamaraSixErrorImage;

  @NonNull
  public final RelativeLayout tamaraSixErrorMessageLayout;

  @NonNull
  public final ImageView tamaraSixPaymentChargeImage;

  @NonNull
  public final RelativeLayout tamaraSixPaymentChargeMessageLayout;

  @NonNull
  public final TajwalRegular tamaraSixPaymentChargeMessageTxt;

  @NonNull
  public final TajwalRegular tamaraSixSorryText;

  @NonNull
  public final LinearLayout tamaraSixSuccessLayout;

  /**
   * Only assigns the given references; the subclass passes 2 as _localFieldCount, one per child
   * binding that ViewDataBinding observes.
   */
  protected TamaraSixDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cmsRecyclerTamaraSix,
      InstalmentPlanLayoutBinding lyTamaraSixProcess,
      TotalInstallmentPaymentLayoutBinding lyTamaraSixTotal, CardView tamaraSixBuyNowButton,
      TajwalBold tamaraSixBuyNowText, LinearLayout tamaraSixDetailsLayoutContainer,
      ImageView tamaraSixErrorImage, RelativeLayout tamaraSixErrorMessageLayout,
      ImageView tamaraSixPaymentChargeImage, RelativeLayout tamaraSixPaymentChargeMessageLayout,
      TajwalRegular tamaraSixPaymentChargeMessageTxt, TajwalRegular tamaraSixSorryText,
      LinearLayout tamaraSixSuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTamaraSix = cmsRecyclerTamaraSix;
    this.lyTamaraSixProcess = lyTamaraSixProcess;
    this.lyTamaraSixTotal = lyTamaraSixTotal;
    this.tamaraSixBuyNowButton = tamaraSixBuyNowButton;
    this.tamaraSixBuyNowText = tamaraSixBuyNowText;
    this.tamaraSixDetailsLayoutContainer = tamaraSixDetailsLayoutContainer;
    this.tamaraSixErrorImage = tamaraSixErrorImage;
    this.tamaraSixErrorMessageLayout = tamaraSixErrorMessageLayout;
    this.tamaraSixPaymentChargeImage = tamaraSixPaymentChargeImage;
    this.tamaraSixPaymentChargeMessageLayout = tamaraSixPaymentChargeMessageLayout;
    this.tamaraSixPaymentChargeMessageTxt = tamaraSixPaymentChargeMessageTxt;
    this.tamaraSixSorryText = tamaraSixSorryText;
    this.tamaraSixSuccessLayout = tamaraSixSuccessLayout;
  }

  /**
   * When root is null, attachToRoot has no effect and the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static TamaraSixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as Object.
   * @Deprecated use {inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static TamaraSixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id to inflateInternal, which builds the binding through the given
    // component.
    return ViewDataBinding.<TamaraSixDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_six_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TamaraSixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as Object.
   * @Deprecated use {inflate(LayoutInflater inflater)}
   */
  @NonNull
  @Deprecated
  public static TamaraSixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the root element's layout parameters unresolved against any
    // container.
    return ViewDataBinding.<TamaraSixDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_six_details_item_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating new views.
   */
  public static TamaraSixDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as Object.
   * @Deprecated use {bind(@NonNull View view)}
   */
  @Deprecated
  public static TamaraSixDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (TamaraSixDetailsItemLayoutBinding)bind(component, view, R.layout.tamara_six_details_item_layout);
  }
}
