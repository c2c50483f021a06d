/*
 * Gives typed access to the views of the tamara_six... no, of the
 * tamara_package_details_item_layout resource: final fields hold its views and three included
 * child bindings, and static methods either inflate that resource or wrap a view tree that already
 * exists. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * same layout id, and the subclass that results fills every field through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads, which take the component as a plain Object.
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
 * Abstract, so instances come only from a subclass, reached through the static inflate and bind
 * methods below.
 */
public abstract class TamaraPackageDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTamara;

  /**
   * A child binding for an included layout, not a plain view; the subclass registers it as
   * contained so its pending work runs inside this binding's rebind.
   */
  @NonNull
  public final ProtectionPackageLayoutBinding lyProtectionPackage;

  /**
   * In the subclass this include sits inside the LinearLayout held in tamaraSuccessLayout, while
   * the other two includes sit directly in the root container.
   */
  @NonNull
  public final InstalmentPackagePlanLayoutBinding lyTamaraProcess;

  @NonNull
  public final TotalInstallmentPackagePaymentLayoutBinding lyTamaraTotal;

  @NonNull
  public final TajwalBold tamaraBuyNowText;

  /**
   * Root view of the inflated layout; the subclass fills it from binding slot 0.
   */
  @NonNull
  public final LinearLayout tamaraDetailsLayoutContainer;

  @NonNull
  public final ImageView tamaraErrorImage;

  @NonNull
  public final RelativeLayout tamaraErrorMessageLayout;

  @NonNull
  public final CardView tamaraPackageBuyNowButton;

  @NonNull
  public final ImageView tamaraPaymentChargeImage;

  @NonNull
  public final RelativeLayout tamaraPaymentChargeMessageLayout;

  @NonNull
  public final TajwalRegular tamaraPaymentChargeMessageTxt;

  @NonNull
  public final TajwalRegular tamaraSorryText;

  @NonNull
  public final LinearLayout tamaraSuccessLayout;

  /**
   * Only stores the references it is given; _localFieldCount tells ViewDataBinding how many
   * observed local fields to track, and the subclass passes 3, one per child binding.
   */
  protected TamaraPackageDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cmsRecyclerTamara,
      ProtectionPackageLayoutBinding lyProtectionPackage,
      InstalmentPackagePlanLayoutBinding lyTamaraProcess,
      TotalInstallmentPackagePaymentLayoutBinding lyTamaraTotal, TajwalBold tamaraBuyNowText,
      LinearLayout tamaraDetailsLayoutContainer, ImageView tamaraErrorImage,
      RelativeLayout tamaraErrorMessageLayout, CardView tamaraPackageBuyNowButton,
      ImageView tamaraPaymentChargeImage, RelativeLayout tamaraPaymentChargeMessageLayout,
      TajwalRegular tamaraPaymentChargeMessageTxt, TajwalRegular tamaraSorryText,
      LinearLayout tamaraSuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTamara = cmsRecyclerTamara;
    this.lyProtectionPackage = lyProtectionPackage;
    this.lyTamaraProcess = lyTamaraProcess;
    this.lyTamaraTotal = lyTamaraTotal;
    this.tamaraBuyNowText = tamaraBuyNowText;
    this.tamaraDetailsLayoutContainer = tamaraDetailsLayoutContainer;
    this.tamaraErrorImage = tamaraErrorImage;
    this.tamaraErrorMessageLayout = tamaraErrorMessageLayout;
    this.tamaraPackageBuyNowButton = tamaraPackageBuyNowButton;
    this.tamaraPaymentChargeImage = tamaraPaymentChargeImage;
    this.tamaraPaymentChargeMessageLayout = tamaraPaymentChargeMessageLayout;
    this.tamaraPaymentChargeMessageTxt = tamaraPaymentChargeMessageTxt;
    this.tamaraSorryText = tamaraSorryText;
    this.tamaraSuccessLayout = tamaraSuccessLayout;
  }

  /**
   * The parent may be null; attachToRoot then has nothing to attach to, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static TamaraPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as Object.
   * @Deprecated use {inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot)}
   */
  @NonNull
  @Deprecated
  public static TamaraPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this class's layout id, and the component
    // passes through untyped.
    return ViewDataBinding.<TamaraPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_package_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TamaraPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, routed through the
    // deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as Object.
   * @Deprecated use {inflate(LayoutInflater inflater)}
   */
  @NonNull
  @Deprecated
  public static TamaraPackageDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the root element are not resolved
    // against any container.
    return ViewDataBinding.<TamaraPackageDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_package_details_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, so no new views are created.
   */
  public static TamaraPackageDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as Object.
   * @Deprecated use {bind(@NonNull View view)}
   */
  @Deprecated
  public static TamaraPackageDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
    // type.
    return (TamaraPackageDetailsItemLayoutBinding)bind(component, view, R.layout.tamara_package_details_item_layout);
  }
}
