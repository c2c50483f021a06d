/*
 * Holds typed references to the views of the card details layout and offers static inflate and
 * bind entry points for it. The views include four input fields, a type image, an installment
 * list, two message texts and a buy-now card with its text. Every path ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.payfort_details_item_layout. The
 * overloads without a component argument supply DataBindingUtil's default component. A subclass
 * finds the views and passes them to the protected constructor, which stores each one once in a
 * final field.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class PayfortDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView payfortBuyNowButton;

  @NonNull
  public final TajwalBold payfortBuyNowText;

  @NonNull
  public final CheckoutInputField payfortCardNumber;

  @NonNull
  public final CheckoutInputField payfortCvv;

  /**
   * This is also the layout's root view, because the implementation passes slot 0 for it.
   */
  @NonNull
  public final LinearLayout payfortDetailsLayoutContainer;

  @NonNull
  public final CheckoutInputField payfortExpDate;

  @NonNull
  public final CheckoutInputField payfortHolderName;

  @NonNull
  public final ImageView payfortTypeImage;

  /**
   * Only the list view is held; nothing here gives it an adapter.
   */
  @NonNull
  public final RecyclerView rvPayfortInstallment;

  @NonNull
  public final LinearLayout savePayfortLayout;

  @NonNull
  public final TajwalRegular tvPayfortMsg;

  @NonNull
  public final TajwalRegular tvPayfortTerms;

  protected PayfortDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView payfortBuyNowButton, TajwalBold payfortBuyNowText,
      CheckoutInputField payfortCardNumber, CheckoutInputField payfortCvv,
      LinearLayout payfortDetailsLayoutContainer, CheckoutInputField payfortExpDate,
      CheckoutInputField payfortHolderName, ImageView payfortTypeImage,
      RecyclerView rvPayfortInstallment, LinearLayout savePayfortLayout, TajwalRegular tvPayfortMsg,
      TajwalRegular tvPayfortTerms) {
    // The base class sizes its observer slots from this count; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.payfortBuyNowButton = payfortBuyNowButton;
    this.payfortBuyNowText = payfortBuyNowText;
    this.payfortCardNumber = payfortCardNumber;
    this.payfortCvv = payfortCvv;
    this.payfortDetailsLayoutContainer = payfortDetailsLayoutContainer;
    this.payfortExpDate = payfortExpDate;
    this.payfortHolderName = payfortHolderName;
    this.payfortTypeImage = payfortTypeImage;
    this.rvPayfortInstallment = rvPayfortInstallment;
    this.savePayfortLayout = savePayfortLayout;
    this.tvPayfortMsg = tvPayfortMsg;
    this.tvPayfortTerms = tvPayfortTerms;
  }

  @NonNull
  public static PayfortDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayfortDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the library returns the binding for the
    // inflated layout either way.
    return ViewDataBinding.<PayfortDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.payfort_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PayfortDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayfortDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<PayfortDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.payfort_details_item_layout, null, false, component);
  }

  @NonNull
  public static PayfortDetailsItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads above.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayfortDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a payfort_details_item_layout for the cast to this type to hold.
    return (PayfortDetailsItemLayoutBinding) bind(component, view, R.layout.payfort_details_item_layout);
  }
}
