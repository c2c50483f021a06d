/*
 * Declares typed handles for every view of the tabby_six_details_item_layout resource, plus the
 * static entry points that create or attach a binding for it. inflate builds the views from the
 * layout resource and bind wraps views that already exist. Both go through the library, which
 * supplies the concrete subclass whose constructor fills these final fields once. The two included
 * layouts are exposed as nested binding objects rather than as plain views.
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

public abstract class TabbySixDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTabbySix;

  /**
   * This is the binding of the included plan layout, not a view; reach its views through that
   * binding's own fields.
   */
  @NonNull
  public final InstalmentPlanLayoutBinding lyTabbySixProcess;

  /**
   * This is the binding of the included total-payment layout, likewise reached through its own
   * fields.
   */
  @NonNull
  public final TotalInstallmentPaymentLayoutBinding lyTabbySixTotal;

  @NonNull
  public final CardView tabbySixBuyNowButton;

  @NonNull
  public final TajwalBold tabbySixBuyNowText;

  /**
   * Root container of the layout, captured in slot 0 by the implementation.
   */
  @NonNull
  public final LinearLayout tabbySixDetailsLayoutContainer;

  @NonNull
  public final ImageView tabbySixErrorImage;

  @NonNull
  public final RelativeLayout tabbySixErrorMessageLayout;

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
   * Only subclasses call this. Each argument is stored exactly as given, and _localFieldCount
   * tells the base class how many observable slots to track.
   */
  protected TabbySixDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cmsRecyclerTabbySix,
      InstalmentPlanLayoutBinding lyTabbySixProcess,
      TotalInstallmentPaymentLayoutBinding lyTabbySixTotal, CardView tabbySixBuyNowButton,
      TajwalBold tabbySixBuyNowText, LinearLayout tabbySixDetailsLayoutContainer,
      ImageView tabbySixErrorImage, RelativeLayout tabbySixErrorMessageLayout,
      ImageView tabbySixPaymentChargeImage, RelativeLayout tabbySixPaymentChargeMessageLayout,
      TajwalRegular tabbySixPaymentChargeMessageTxt, TajwalRegular tabbySixSorryText,
      LinearLayout tabbySixSuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTabbySix = cmsRecyclerTabbySix;
    this.lyTabbySixProcess = lyTabbySixProcess;
    this.lyTabbySixTotal = lyTabbySixTotal;
    this.tabbySixBuyNowButton = tabbySixBuyNowButton;
    this.tabbySixBuyNowText = tabbySixBuyNowText;
    this.tabbySixDetailsLayoutContainer = tabbySixDetailsLayoutContainer;
    this.tabbySixErrorImage = tabbySixErrorImage;
    this.tabbySixErrorMessageLayout = tabbySixErrorMessageLayout;
    this.tabbySixPaymentChargeImage = tabbySixPaymentChargeImage;
    this.tabbySixPaymentChargeMessageLayout = tabbySixPaymentChargeMessageLayout;
    this.tabbySixPaymentChargeMessageTxt = tabbySixPaymentChargeMessageTxt;
    this.tabbySixSorryText = tabbySixSorryText;
    this.tabbySixSuccessLayout = tabbySixSuccessLayout;
  }

  @NonNull
  public static TabbySixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. With attachToRoot false, the parent only supplies
    // layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbySixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal so that the library, not this class, picks the implementation
    // for the layout resource.
    return ViewDataBinding.<TabbySixDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_six_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TabbySixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is inflated without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabbySixDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is created detached.
    return ViewDataBinding.<TabbySixDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tabby_six_details_item_layout, null, false, component);
  }

  public static TabbySixDetailsItemLayoutBinding bind(@NonNull View view) {
    // Attaches to views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabbySixDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from tabby_six_details_item_layout; a binding of
    // another type fails it with ClassCastException.
    return (TabbySixDetailsItemLayoutBinding)bind(component, view, R.layout.tabby_six_details_item_layout);
  }
}
