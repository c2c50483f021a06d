/*
 * Holds typed references to the views of the tamara_six_package_details_item_layout layout and
 * offers static factories that build an instance either by inflating that layout or by wrapping a
 * view already inflated from it. The overloads that take no component pass DataBindingUtil's
 * default component to the overloads that do. Those overloads hand the fixed layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract and its
 * constructor only stores what it is given, so a concrete subclass must find the views and pass
 * them in. Three of the fields are bindings of included layouts rather than plain views.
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
 * All fourteen public fields are final and NonNull. The constructor assigns each of them once and
 * nothing replaces them afterwards.
 */
public abstract class TamaraSixPackageDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTamaraSix;

  /**
   * This field and the next two hold bindings of included layouts, not views. The views inside
   * each include are reached through these objects.
   */
  @NonNull
  public final ProtectionPackageLayoutBinding lyProtectionPackage;

  @NonNull
  public final InstalmentPackagePlanLayoutBinding lyTamaraSixProcess;

  @NonNull
  public final TotalInstallmentPackagePaymentLayoutBinding lyTamaraSixTotal;

  @NonNull
  public final TajwalBold tamaraSixBuyNowText;

  @NonNull
  public final LinearLayout tamaraSixDetailsLayoutContainer;

  @NonNull
  public final ImageView tamaraSixErrorImage;

  @NonNull
  public final RelativeLayout tamaraSixErrorMessageLayout;

  @NonNull
  public final CardView tamaraSixPackageBuyNowButton;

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
   * _localFieldCount goes straight to ViewDataBinding and sets how many local fields the subclass
   * may observe. Every other argument is stored in the field of the same name without any check,
   * so a null passed in here would end up in a field marked NonNull.
   */
  protected TamaraSixPackageDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cmsRecyclerTamaraSix,
      ProtectionPackageLayoutBinding lyProtectionPackage,
      InstalmentPackagePlanLayoutBinding lyTamaraSixProcess,
      TotalInstallmentPackagePaymentLayoutBinding lyTamaraSixTotal,
      TajwalBold tamaraSixBuyNowText, LinearLayout tamaraSixDetailsLayoutContainer,
      ImageView tamaraSixErrorImage, RelativeLayout tamaraSixErrorMessageLayout,
      CardView tamaraSixPackageBuyNowButton, ImageView tamaraSixPaymentChargeImage,
      RelativeLayout tamaraSixPaymentChargeMessageLayout,
      TajwalRegular tamaraSixPaymentChargeMessageTxt, TajwalRegular tamaraSixSorryText,
      LinearLayout tamaraSixSuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTamaraSix = cmsRecyclerTamaraSix;
    this.lyProtectionPackage = lyProtectionPackage;
    this.lyTamaraSixProcess = lyTamaraSixProcess;
    this.lyTamaraSixTotal = lyTamaraSixTotal;
    this.tamaraSixBuyNowText = tamaraSixBuyNowText;
    this.tamaraSixDetailsLayoutContainer = tamaraSixDetailsLayoutContainer;
    this.tamaraSixErrorImage = tamaraSixErrorImage;
    this.tamaraSixErrorMessageLayout = tamaraSixErrorMessageLayout;
    this.tamaraSixPackageBuyNowButton = tamaraSixPackageBuyNowButton;
    this.tamaraSixPaymentChargeImage = tamaraSixPaymentChargeImage;
    this.tamaraSixPaymentChargeMessageLayout = tamaraSixPaymentChargeMessageLayout;
    this.tamaraSixPaymentChargeMessageTxt = tamaraSixPaymentChargeMessageTxt;
    this.tamaraSixSorryText = tamaraSixSorryText;
    this.tamaraSixSuccessLayout = tamaraSixSuccessLayout;
  }

  @NonNull
  public static TamaraSixPackageDetailsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TamaraSixPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root passed is null and attachToRoot is false, so the returned view is detached from any
    // hierarchy.
    return ViewDataBinding.<TamaraSixPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_six_package_details_item_layout, null, false, component);
  }

  @NonNull
  public static TamaraSixPackageDetailsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a parent is known, so that the layout can take its parameters from
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TamaraSixPackageDetailsItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed here, so every binding produced by these factories describes
    // tamara_six_package_details_item_layout, whatever the caller passes.
    return ViewDataBinding.<TamaraSixPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_six_package_details_item_layout, root, attachToRoot, component);
  }

  public static TamaraSixPackageDetailsItemLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view and does no inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TamaraSixPackageDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout for the cast to hold.
    return (TamaraSixPackageDetailsItemLayoutBinding)bind(component, view, R.layout.tamara_six_package_details_item_layout);
  }
}
