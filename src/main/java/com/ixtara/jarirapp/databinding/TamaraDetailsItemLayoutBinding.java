/*
 * Declares the typed fields for every view of tamara_details_item_layout and the static factories
 * that produce a binding for it. Subclasses fill the fields once through the protected
 * constructor. Callers then reach views directly, and reach the two included sub-layouts through
 * their own binding objects. The inflate and bind overloads either supply DataBindingUtil's
 * default component or take one as an Object. All of them hand R.layout.tamara_details_item_layout
 * to ViewDataBinding, which picks the concrete class for that layout.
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

public abstract class TamaraDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecyclerTamara;

  /**
   * This is a nested binding rather than a view. The views of the included instalment plan layout
   * are reached through it.
   */
  @NonNull
  public final InstalmentPlanLayoutBinding lyTamaraProcess;

  /**
   * This is also a nested binding, for the included total payment layout. Its own bindings run
   * when this binding executes.
   */
  @NonNull
  public final TotalInstallmentPaymentLayoutBinding lyTamaraTotal;

  @NonNull
  public final CardView tamaraBuyNowButton;

  @NonNull
  public final TajwalBold tamaraBuyNowText;

  /**
   * Root of the layout; the other views and the included layouts sit inside it.
   */
  @NonNull
  public final LinearLayout tamaraDetailsLayoutContainer;

  @NonNull
  public final ImageView tamaraErrorImage;

  @NonNull
  public final RelativeLayout tamaraErrorMessageLayout;

  @NonNull
  public final ImageView tamaraPaymentChargeImage;

  @NonNull
  public final RelativeLayout tamaraPaymentChargeMessageLayout;

  @NonNull
  public final TajwalRegular tamaraPaymentChargeMessageTxt;

  @NonNull
  public final TajwalRegular tamaraSorryText;

  /**
   * Holds the included instalment plan layout, per the include table of the concrete class.
   */
  @NonNull
  public final LinearLayout tamaraSuccessLayout;

  /**
   * Only assigns references. The fields are final, so each stays fixed for the life of the
   * binding.
   */
  protected TamaraDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView cmsRecyclerTamara,
      InstalmentPlanLayoutBinding lyTamaraProcess,
      TotalInstallmentPaymentLayoutBinding lyTamaraTotal, CardView tamaraBuyNowButton,
      TajwalBold tamaraBuyNowText, LinearLayout tamaraDetailsLayoutContainer,
      ImageView tamaraErrorImage, RelativeLayout tamaraErrorMessageLayout,
      ImageView tamaraPaymentChargeImage, RelativeLayout tamaraPaymentChargeMessageLayout,
      TajwalRegular tamaraPaymentChargeMessageTxt, TajwalRegular tamaraSorryText,
      LinearLayout tamaraSuccessLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecyclerTamara = cmsRecyclerTamara;
    this.lyTamaraProcess = lyTamaraProcess;
    this.lyTamaraTotal = lyTamaraTotal;
    this.tamaraBuyNowButton = tamaraBuyNowButton;
    this.tamaraBuyNowText = tamaraBuyNowText;
    this.tamaraDetailsLayoutContainer = tamaraDetailsLayoutContainer;
    this.tamaraErrorImage = tamaraErrorImage;
    this.tamaraErrorMessageLayout = tamaraErrorMessageLayout;
    this.tamaraPaymentChargeImage = tamaraPaymentChargeImage;
    this.tamaraPaymentChargeMessageLayout = tamaraPaymentChargeMessageLayout;
    this.tamaraPaymentChargeMessageTxt = tamaraPaymentChargeMessageTxt;
    this.tamaraSorryText = tamaraSorryText;
    this.tamaraSuccessLayout = tamaraSuccessLayout;
  }

  @NonNull
  public static TamaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload. With attachToRoot true the view is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TamaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TamaraDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TamaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TamaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout parameters
    // from one.
    return ViewDataBinding.<TamaraDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.tamara_details_item_layout, null, false, component);
  }

  @NonNull
  public static TamaraDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TamaraDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view is expected to come from
    // tamara_details_item_layout.
    return (TamaraDetailsItemLayoutBinding)bind(component, view, R.layout.tamara_details_item_layout);
  }
}
