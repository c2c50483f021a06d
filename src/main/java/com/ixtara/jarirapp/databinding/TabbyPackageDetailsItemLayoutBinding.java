/*
 * Declares the typed data-binding class for tabby_package_details_item_layout. It follows the
 * tabby details binding but adds an included protection package layout and uses package variants
 * of the instalment plan and total payment layouts. The buy-now card sits under the
 * tabbyPackageBuyNowButton field. The static methods hand the layout id to ViewDataBinding, which
 * creates the concrete subclass, and the component-free overloads substitute DataBindingUtil's
 * default component.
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

public abstract class TabbyPackageDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTabby;

  /**
   * An included layout's binding, so callers reach its inner views through its own fields.
   */
  @NonNull
  public final ProtectionPackageLayoutBinding lyProtectionPackage;

  @NonNull
  public final InstalmentPackagePlanLayoutBinding lyTabbyProcess;

  @NonNull
  public final TotalInstallmentPackagePaymentLayoutBinding lyTabbyTotal;

  @NonNull
  public final TajwalBold tabbyBuyNowText;

  @NonNull
  public final LinearLayout tabbyDetailsLayoutContainer;

  @NonNull
  public final ImageView tabbyErrorImage;

  @NonNull
  public final RelativeLayout tabbyErrorMessageLayout;

  /**
   * Named differently from tabbyBuyNowButton in the non-package binding, so code shared between
   * the two layouts cannot use one field name for the button.
   */
  @NonNull
  public final CardView tabbyPackageBuyNowButton;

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
   * Parameters follow the field order, which is alphabetical by field name. A subclass must pass
   * each view in exactly this position, since several share a type and a swap would still compile.
   */
  protected TabbyPackageDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cmsRecyclerTabby, ProtectionPackageLayoutBinding lyProtectionPackage,
      InstalmentPackagePlanLayoutBinding lyTabbyProcess,
      TotalInstallmentPackagePaymentLayoutBinding lyTabbyTotal, TajwalBold tabbyBuyNowText,
      LinearLayout tabbyDetailsLayoutContainer, ImageView tabbyErrorImage,
      RelativeLayout tabbyErrorMessageLayout, CardView tabbyPackageBuyNowButton,
      ImageView tabbyPaymentChargeImage, RelativeLayout tabbyPaymentChargeMessageLayout,
      TajwalRegular tabbyPaymentChargeMessageTxt, TajwalRegular tabbySorryText,
      LinearLayout tabbySuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTabby = cmsRecyclerTabby;
    this.lyProtectionPackage = lyProtectionPackage;
    this.lyTabbyProcess = lyTabbyProcess;
    this.lyTabbyTotal = lyTabbyTotal;
    this.tabbyBuyNowText = tabbyBuyNowText;
    this.tabbyDetailsLayoutContainer = tabbyDetailsLayoutContainer;
    this.tabbyErrorImage = tabbyErrorImage;
    this.tabbyErrorMessageLayout = tabbyErrorMessageLayout;
    this.tabbyPackageBuyNowButton = tabbyPackageBuyNowButton;
    this.tabbyPaymentChargeImage = tabbyPaymentChargeImage;
    this.tabbyPaymentChargeMessageLayout = tabbyPaymentChargeMessageLayout;
    this.tabbyPaymentChargeMessageTxt = tabbyPaymentChargeMessageTxt;
    this.tabbySorryText = tabbySorryText;
    this.tabbySuccessLayout = tabbySuccessLayout;
  }

  @NonNull
  public static TabbyPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the same binding type as the four-argument form, only with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbyPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is still used for the layout params of the inflated view;
    // with true it also becomes the parent.
    return ViewDataBinding.<TabbyPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_package_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabbyPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbyPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TabbyPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_package_details_item_layout, null, false, component);
  }

  @NonNull
  public static TabbyPackageDetailsItemLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout, since the layout id below selects the binding
    // class to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbyPackageDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TabbyPackageDetailsItemLayoutBinding)bind(component, view, R.layout.tabby_package_details_item_layout);
  }
}
