/*
 * Gives typed access to the fourteen views of payment_information_fragment: five LinearLayouts,
 * four TajwalBold texts, two ImageViews, and one each of CardView, RelativeLayout and
 * RecyclerView. Each field is final and is set once in the constructor. The static factories
 * either inflate R.layout.payment_information_fragment or bind an existing tree, always through
 * the data binding library, which returns the concrete subclass. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() and reuse the longer forms. With no
 * observable fields or variables, callers drive every view directly through these fields.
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

public abstract class PaymentInformationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TajwalBold creditCardNumber;

  @NonNull
  public final CardView defaultCard;

  @NonNull
  public final LinearLayout defaultCardLayout;

  @NonNull
  public final TajwalBold delete;

  @NonNull
  public final ImageView emptyPaymentImg;

  @NonNull
  public final RelativeLayout emptyPaymentLayout;

  @NonNull
  public final LinearLayout existedLayout;

  @NonNull
  public final TajwalBold expiryDate;

  @NonNull
  public final LinearLayout lyDelete;

  @NonNull
  public final TajwalBold nameOnCard;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout separatorLine;

  /**
   * A subclass must pass the views in exactly this order. With five LinearLayout and four
   * TajwalBold parameters spread through the list, a swap between same-typed arguments compiles
   * but binds the wrong view to a field.
   */
  protected PaymentInformationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardImage, TajwalBold creditCardNumber, CardView defaultCard,
      LinearLayout defaultCardLayout, TajwalBold delete, ImageView emptyPaymentImg,
      RelativeLayout emptyPaymentLayout, LinearLayout existedLayout, TajwalBold expiryDate,
      LinearLayout lyDelete, TajwalBold nameOnCard, LinearLayout progressBarLayout,
      RecyclerView recycler, LinearLayout separatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.creditCardNumber = creditCardNumber;
    this.defaultCard = defaultCard;
    this.defaultCardLayout = defaultCardLayout;
    this.delete = delete;
    this.emptyPaymentImg = emptyPaymentImg;
    this.emptyPaymentLayout = emptyPaymentLayout;
    this.existedLayout = existedLayout;
    this.expiryDate = expiryDate;
    this.lyDelete = lyDelete;
    this.nameOnCard = nameOnCard;
    this.progressBarLayout = progressBarLayout;
    this.recycler = recycler;
    this.separatorLine = separatorLine;
  }

  @NonNull
  public static PaymentInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the current default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root. False leaves it detached, with root
    // only supplying layout parameters.
    return ViewDataBinding.<PaymentInformationFragmentBinding>inflateInternal(inflater, R.layout.payment_information_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentInformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned tree is not in any hierarchy
    // until the caller attaches it.
    return ViewDataBinding.<PaymentInformationFragmentBinding>inflateInternal(inflater, R.layout.payment_information_fragment, null, false, component);
  }

  public static PaymentInformationFragmentBinding bind(@NonNull View view) {
    // Delegates with the default component held by DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentInformationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the top of an inflated payment_information_fragment; the result from the
    // library is cast to this type.
    return (PaymentInformationFragmentBinding)bind(component, view, R.layout.payment_information_fragment);
  }
}
