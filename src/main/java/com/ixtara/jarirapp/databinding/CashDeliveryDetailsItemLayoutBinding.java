/*
 * Typed view holder for cash_delivery_details_item_layout: two CheckoutInputField inputs, an OTP
 * section with an SMS label, a RecyclerView description, an agreement checkbox and a buy-now card.
 * The abstract class only keeps these nine references. Instances come from
 * ViewDataBinding.inflateInternal or bind with this layout id. Each non-deprecated factory
 * forwards to its deprecated twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CashDeliveryDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull

  public final CheckBox agreementCheckbox;

  @NonNull

  public final CardView codBuyNowButton;

  @NonNull

  public final TajwalBold codBuyNowText;

  /**
   * codDescription is a RecyclerView rather than a text view, so anything it shows has to come
   * from an adapter.
   */
  @NonNull

  public final RecyclerView codDescription;

  /**
   * The container that is the layout's root, slot 0 in the implementation.
   */
  @NonNull

  public final LinearLayout codDetailsLayoutContainer;

  @NonNull

  public final CheckoutInputField codIqamaNumber;

  @NonNull

  public final LinearLayout codOtpLayout;

  @NonNull

  public final CheckoutInputField codOtpNumber;

  @NonNull

  public final TajwalRegular smsSentLabel;

  /**
   * Parameters are in alphabetical order of the field names, not layout order. The implementation
   * picks each view from its numbered slot and passes it in this position.
   */
  protected CashDeliveryDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox agreementCheckbox, CardView codBuyNowButton,
      TajwalBold codBuyNowText, RecyclerView codDescription,
      LinearLayout codDetailsLayoutContainer, CheckoutInputField codIqamaNumber,
      LinearLayout codOtpLayout, CheckoutInputField codOtpNumber, TajwalRegular smsSentLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckbox = agreementCheckbox;
    this.codBuyNowButton = codBuyNowButton;
    this.codBuyNowText = codBuyNowText;
    this.codDescription = codDescription;
    this.codDetailsLayoutContainer = codDetailsLayoutContainer;
    this.codIqamaNumber = codIqamaNumber;
    this.codOtpLayout = codOtpLayout;
    this.codOtpNumber = codOtpNumber;
    this.smsSentLabel = smsSentLabel;
  }

  @NonNull
  public static CashDeliveryDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the returned view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CashDeliveryDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id, so the library builds the binding for
    // cash_delivery_details_item_layout.
    return ViewDataBinding.<CashDeliveryDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.cash_delivery_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashDeliveryDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until a container adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CashDeliveryDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashDeliveryDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.cash_delivery_details_item_layout, null, false, component);
  }

  /**
   * view should be the root of an inflated cash_delivery_details_item_layout.
   */
  public static CashDeliveryDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static CashDeliveryDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library bind call is cast to this type.
    return (CashDeliveryDetailsItemLayoutBinding)bind(component, view, R.layout.cash_delivery_details_item_layout);
  }
}
