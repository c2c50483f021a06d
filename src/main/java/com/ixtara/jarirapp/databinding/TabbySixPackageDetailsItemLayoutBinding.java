/*
 * Declares typed handles for the views of the tabby_six_package_details_item_layout resource, plus
 * static entry points that inflate new views or attach to existing ones. Three included layouts
 * appear as nested binding objects, including a protection package binding that the plain
 * tabby_six layout lacks. The library supplies the concrete subclass, and that subclass fills
 * these final fields once through the protected constructor.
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

public abstract class TabbySixPackageDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTabbySix;

  @NonNull
  public final ProtectionPackageLayoutBinding lyProtectionPackage;

  @NonNull
  public final InstalmentPackagePlanLayoutBinding lyTabbySixProcess;

  @NonNull
  public final TotalInstallmentPackagePaymentLayoutBinding lyTabbySixTotal;

  @NonNull
  public final TajwalBold tabbySixBuyNowText;

  @NonNull
  public final LinearLayout tabbySixDetailsLayoutContainer;

  @NonNull
  public final ImageView tabbySixErrorImage;

  @NonNull
  public final RelativeLayout tabbySixErrorMessageLayout;

  @NonNull
  public final CardView tabbySixPackageBuyNowButton;

  @NonNull
  public final ImageView tabbySixPaymentChargeImage;

  @NonNull
  public final RelativeLayout tabbySixPaymentChargeMessageLayout;

  @NonNull
  public final TajwalRegular tabbySixPaymentChargeMessageTxt;

  @NonNull
  public final TajwalRegular tabbySixSorryText;

  @NonNull
  public final LinearLayout tabbySixSuccessLayout;

  /**
   * Only subclasses call this. Arguments are stored as given, and _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected TabbySixPackageDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cmsRecyclerTabbySix,
      ProtectionPackageLayoutBinding lyProtectionPackage,
      InstalmentPackagePlanLayoutBinding lyTabbySixProcess,
      TotalInstallmentPackagePaymentLayoutBinding lyTabbySixTotal,
      TajwalBold tabbySixBuyNowText, LinearLayout tabbySixDetailsLayoutContainer,
      ImageView tabbySixErrorImage, RelativeLayout tabbySixErrorMessageLayout,
      CardView tabbySixPackageBuyNowButton, ImageView tabbySixPaymentChargeImage,
      RelativeLayout tabbySixPaymentChargeMessageLayout, TajwalRegular tabbySixPaymentChargeMessageTxt,
      TajwalRegular tabbySixSorryText, LinearLayout tabbySixSuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTabbySix = cmsRecyclerTabbySix;
    this.lyProtectionPackage = lyProtectionPackage;
    this.lyTabbySixProcess = lyTabbySixProcess;
    this.lyTabbySixTotal = lyTabbySixTotal;
    this.tabbySixBuyNowText = tabbySixBuyNowText;
    this.tabbySixDetailsLayoutContainer = tabbySixDetailsLayoutContainer;
    this.tabbySixErrorImage = tabbySixErrorImage;
    this.tabbySixErrorMessageLayout = tabbySixErrorMessageLayout;
    this.tabbySixPackageBuyNowButton = tabbySixPackageBuyNowButton;
    this.tabbySixPaymentChargeImage = tabbySixPaymentChargeImage;
    this.tabbySixPaymentChargeMessageLayout = tabbySixPaymentChargeMessageLayout;
    this.tabbySixPaymentChargeMessageTxt = tabbySixPaymentChargeMessageTxt;
    this.tabbySixSorryText = tabbySixSorryText;
    this.tabbySixSuccessLayout = tabbySixSuccessLayout;
  }

  @NonNull
  public static TabbySixPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, the parent only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbySixPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal so that the library picks the implementation for this layout
    // resource.
    return ViewDataBinding.<TabbySixPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_six_package_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabbySixPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbySixPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is created detached.
    return ViewDataBinding.<TabbySixPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_six_package_details_item_layout, null, false, component);
  }

  public static TabbySixPackageDetailsItemLayoutBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbySixPackageDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from tabby_six_package_details_item_layout; a
    // binding of another type fails it with ClassCastException.
    return (TabbySixPackageDetailsItemLayoutBinding)bind(component, view, R.layout.tabby_six_package_details_item_layout);
  }
}
