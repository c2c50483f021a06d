/*
 * Declares a non-null, final reference to each view of payment_methods_layout that code needs to
 * reach: card buttons, their images, three RecyclerView lists, and bold title and regular charge
 * text views. The constructor takes those views by position and stores each one once, with no
 * checks and no bound variables. Instances come from the static factories. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that is already inflated. The overloads without a component use
 * DataBindingUtil.getDefaultComponent, and because the class is abstract, those calls return a
 * concrete subclass.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Extends ViewDataBinding, which owns the root view, the component and the rebind logic that the
 * constructor passes up through super.
 */
public abstract class PaymentMethodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView benefitButton;

  @NonNull
  public final ImageView benefitImage;

  @NonNull
  public final CardView buyNowPayLaterButton;

  /**
   * One of three lists, each sharing a prefix with a card and a TajwalBold title: buyNowPayLater,
   * installment and loyaltyProgram.
   */
  @NonNull
  public final RecyclerView buyNowPayLaterRecycler;

  @NonNull
  public final TajwalBold buyNowPayLaterTitleText;

  @NonNull
  public final CardView cocButton;

  @NonNull
  public final ImageView cocImages;

  @NonNull
  public final CardView codButton;

  @NonNull
  public final ImageView codImage;

  /**
   * This is the only card whose prefix no other field shares; most cards pair with an ImageView of
   * the same prefix.
   */
  @NonNull
  public final CardView creditCardButton;

  @NonNull
  public final CardView emkanButton;

  @NonNull
  public final ImageView emkanImage;

  @NonNull
  public final CardView installmentButton;

  @NonNull
  public final RecyclerView installmentRecycler;

  @NonNull
  public final TajwalBold installmentTitleText;

  @NonNull
  public final CardView knetButton;

  @NonNull
  public final ImageView knetImage;

  @NonNull
  public final CardView knetv2Button;

  @NonNull
  public final ImageView knetv2Image;

  @NonNull
  public final CardView loyaltyProgramButton;

  @NonNull
  public final RecyclerView loyaltyProgramRecycler;

  @NonNull
  public final TajwalBold loyaltyProgramTitleText;

  @NonNull
  public final CardView madaCardButton;

  @NonNull
  public final ImageView madaImages;

  @NonNull
  public final CardView mokafaButton;

  @NonNull
  public final ImageView mokafaImage;

  @NonNull
  public final CardView payfortButton;

  @NonNull
  public final ImageView payfortImage;

  @NonNull
  public final TajwalBold payfortTitleText;

  @NonNull
  public final CardView paypalButton;

  @NonNull
  public final ImageView paypalImage;

  @NonNull
  public final CardView qitafButton;

  @NonNull
  public final ImageView qitafImage;

  @NonNull
  public final CardView quaraButton;

  @NonNull
  public final CardView quaraFinanceButton;

  @NonNull
  public final ImageView quaraFinanceImage;

  @NonNull
  public final ImageView quaraImage;

  @NonNull
  public final CardView sadadButton;

  @NonNull
  public final ImageView sadadImage;

  @NonNull
  public final CardView showroomButton;

  @NonNull
  public final ImageView showroomImage;

  @NonNull
  public final CardView tabbyButton;

  @NonNull
  public final ImageView tabbyImage;

  @NonNull
  public final CardView tabbyPackageButton;

  @NonNull
  public final ImageView tabbyPackageImage;

  /**
   * Charge texts are TajwalRegular and titles are TajwalBold. Swapping a title and a charge text
   * in the constructor call would not compile, but swapping two texts of the same type would.
   */
  @NonNull
  public final TajwalRegular tabbyPackagePaymentChargeText;

  @NonNull
  public final TajwalBold tabbyPackageTitleText;

  @NonNull
  public final TajwalRegular tabbyPaymentChargeText;

  /**
   * The Six and Package variants repeat the same set of button, image, charge text and title under
   * a longer prefix.
   */
  @NonNull
  public final CardView tabbySixButton;

  @NonNull
  public final ImageView tabbySixImage;

  @NonNull
  public final CardView tabbySixPackageButton;

  @NonNull
  public final ImageView tabbySixPackageImage;

  @NonNull
  public final TajwalRegular tabbySixPackagePaymentChargeText;

  @NonNull
  public final TajwalBold tabbySixPackageTitleText;

  @NonNull
  public final TajwalRegular tabbySixPaymentChargeText;

  @NonNull
  public final TajwalBold tabbySixTitleText;

  @NonNull
  public final TajwalBold tabbyTitleText;

  @NonNull
  public final CardView tamaraButton;

  @NonNull
  public final ImageView tamaraImage;

  @NonNull
  public final CardView tamaraPackageButton;

  @NonNull
  public final ImageView tamaraPackageImage;

  @NonNull
  public final TajwalRegular tamaraPackagePaymentChargeText;

  @NonNull
  public final TajwalBold tamaraPackageTitleText;

  @NonNull
  public final TajwalRegular tamaraPaymentChargeText;

  @NonNull
  public final CardView tamaraSixButton;

  @NonNull
  public final ImageView tamaraSixImage;

  @NonNull
  public final CardView tamaraSixPackageButton;

  @NonNull
  public final ImageView tamaraSixPackageImage;

  @NonNull
  public final TajwalRegular tamaraSixPackagePaymentChargeText;

  @NonNull
  public final TajwalBold tamaraSixPackageTitleText;

  @NonNull
  public final TajwalRegular tamaraSixPaymentChargeText;

  @NonNull
  public final TajwalBold tamaraSixTitleText;

  @NonNull
  public final TajwalBold tamaraTitleText;

  @NonNull
  public final CardView tapBenefitButton;

  @NonNull
  public final ImageView tapBenefitImage;

  @NonNull
  public final CardView tapButton;

  @NonNull
  public final ImageView tapImage;

  @NonNull
  public final CardView tapKnetButton;

  @NonNull
  public final ImageView tapKnetImage;

  /**
   * Parameters arrive in ASCII order of field names, e.g. codButton, codImage, creditCardButton,
   * or installmentButton, installmentRecycler, installmentTitleText. Most neighbouring parameters
   * share a type, so an argument shifted by one still compiles but binds the wrong view; every
   * caller must keep exactly this order.
   */
  protected PaymentMethodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView benefitButton, ImageView benefitImage,
      CardView buyNowPayLaterButton, RecyclerView buyNowPayLaterRecycler,
      TajwalBold buyNowPayLaterTitleText, CardView cocButton, ImageView cocImages,
      CardView codButton, ImageView codImage, CardView creditCardButton, CardView emkanButton,
      ImageView emkanImage, CardView installmentButton, RecyclerView installmentRecycler,
      TajwalBold installmentTitleText, CardView knetButton, ImageView knetImage,
      CardView knetv2Button, ImageView knetv2Image, CardView loyaltyProgramButton,
      RecyclerView loyaltyProgramRecycler, TajwalBold loyaltyProgramTitleText,
      CardView madaCardButton, ImageView madaImages, CardView mokafaButton, ImageView mokafaImage,
      CardView payfortButton, ImageView payfortImage, TajwalBold payfortTitleText,
      CardView paypalButton, ImageView paypalImage, CardView qitafButton, ImageView qitafImage,
      CardView quaraButton, CardView quaraFinanceButton, ImageView quaraFinanceImage,
      ImageView quaraImage, CardView sadadButton, ImageView sadadImage, CardView showroomButton,
      ImageView showroomImage, CardView tabbyButton, ImageView tabbyImage,
      CardView tabbyPackageButton, ImageView tabbyPackageImage,
      TajwalRegular tabbyPackagePaymentChargeText, TajwalBold tabbyPackageTitleText,
      TajwalRegular tabbyPaymentChargeText, CardView tabbySixButton, ImageView tabbySixImage,
      CardView tabbySixPackageButton, ImageView tabbySixPackageImage,
      TajwalRegular tabbySixPackagePaymentChargeText, TajwalBold tabbySixPackageTitleText,
      TajwalRegular tabbySixPaymentChargeText, TajwalBold tabbySixTitleText,
      TajwalBold tabbyTitleText, CardView tamaraButton, ImageView tamaraImage,
      CardView tamaraPackageButton, ImageView tamaraPackageImage,
      TajwalRegular tamaraPackagePaymentChargeText, TajwalBold tamaraPackageTitleText,
      TajwalRegular tamaraPaymentChargeText, CardView tamaraSixButton, ImageView tamaraSixImage,
      CardView tamaraSixPackageButton, ImageView tamaraSixPackageImage,
      TajwalRegular tamaraSixPackagePaymentChargeText, TajwalBold tamaraSixPackageTitleText,
      TajwalRegular tamaraSixPaymentChargeText, TajwalBold tamaraSixTitleText,
      TajwalBold tamaraTitleText, CardView tapBenefitButton, ImageView tapBenefitImage,
      CardView tapButton, ImageView tapImage, CardView tapKnetButton, ImageView tapKnetImage) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain stores with no null checks; each field is final, so these are its only
    // writes.
    this.benefitButton = benefitButton;
    this.benefitImage = benefitImage;
    this.buyNowPayLaterButton = buyNowPayLaterButton;
    this.buyNowPayLaterRecycler = buyNowPayLaterRecycler;
    this.buyNowPayLaterTitleText = buyNowPayLaterTitleText;
    this.cocButton = cocButton;
    this.cocImages = cocImages;
    this.codButton = codButton;
    this.codImage = codImage;
    this.creditCardButton = creditCardButton;
    this.emkanButton = emkanButton;
    this.emkanImage = emkanImage;
    this.installmentButton = installmentButton;
    this.installmentRecycler = installmentRecycler;
    this.installmentTitleText = installmentTitleText;
    this.knetButton = knetButton;
    this.knetImage = knetImage;
    this.knetv2Button = knetv2Button;
    this.knetv2Image = knetv2Image;
    this.loyaltyProgramButton = loyaltyProgramButton;
    this.loyaltyProgramRecycler = loyaltyProgramRecycler;
    this.loyaltyProgramTitleText = loyaltyProgramTitleText;
    this.madaCardButton = madaCardButton;
    this.madaImages = madaImages;
    this.mokafaButton = mokafaButton;
    this.mokafaImage = mokafaImage;
    this.payfortButton = payfortButton;
    this.payfortImage = payfortImage;
    this.payfortTitleText = payfortTitleText;
    this.paypalButton = paypalButton;
    this.paypalImage = paypalImage;
    this.qitafButton = qitafButton;
    this.qitafImage = qitafImage;
    this.quaraButton = quaraButton;
    this.quaraFinanceButton = quaraFinanceButton;
    this.quaraFinanceImage = quaraFinanceImage;
    this.quaraImage = quaraImage;
    this.sadadButton = sadadButton;
    this.sadadImage = sadadImage;
    this.showroomButton = showroomButton;
    this.showroomImage = showroomImage;
    this.tabbyButton = tabbyButton;
    this.tabbyImage = tabbyImage;
    this.tabbyPackageButton = tabbyPackageButton;
    this.tabbyPackageImage = tabbyPackageImage;
    this.tabbyPackagePaymentChargeText = tabbyPackagePaymentChargeText;
    this.tabbyPackageTitleText = tabbyPackageTitleText;
    this.tabbyPaymentChargeText = tabbyPaymentChargeText;
    this.tabbySixButton = tabbySixButton;
    this.tabbySixImage = tabbySixImage;
    this.tabbySixPackageButton = tabbySixPackageButton;
    this.tabbySixPackageImage = tabbySixPackageImage;
    this.tabbySixPackagePaymentChargeText = tabbySixPackagePaymentChargeText;
    this.tabbySixPackageTitleText = tabbySixPackageTitleText;
    this.tabbySixPaymentChargeText = tabbySixPaymentChargeText;
    this.tabbySixTitleText = tabbySixTitleText;
    this.tabbyTitleText = tabbyTitleText;
    this.tamaraButton = tamaraButton;
    this.tamaraImage = tamaraImage;
    this.tamaraPackageButton = tamaraPackageButton;
    this.tamaraPackageImage = tamaraPackageImage;
    this.tamaraPackagePaymentChargeText = tamaraPackagePaymentChargeText;
    this.tamaraPackageTitleText = tamaraPackageTitleText;
    this.tamaraPaymentChargeText = tamaraPaymentChargeText;
    this.tamaraSixButton = tamaraSixButton;
    this.tamaraSixImage = tamaraSixImage;
    this.tamaraSixPackageButton = tamaraSixPackageButton;
    this.tamaraSixPackageImage = tamaraSixPackageImage;
    this.tamaraSixPackagePaymentChargeText = tamaraSixPackagePaymentChargeText;
    this.tamaraSixPackageTitleText = tamaraSixPackageTitleText;
    this.tamaraSixPaymentChargeText = tamaraSixPaymentChargeText;
    this.tamaraSixTitleText = tamaraSixTitleText;
    this.tamaraTitleText = tamaraTitleText;
    this.tapBenefitButton = tapBenefitButton;
    this.tapBenefitImage = tapBenefitImage;
    this.tapButton = tapButton;
    this.tapImage = tapImage;
    this.tapKnetButton = tapKnetButton;
    this.tapKnetImage = tapKnetImage;
  }

  /**
   * With a non-null root, the layout's root element takes its layout parameters from root, and
   * attachToRoot then decides whether the view is also added to root.
   */
  @NonNull
  public static PaymentMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns the component set for the whole application, or
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id with the caller's component. inflateInternal inflates the layout and
   * returns its binding, typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static PaymentMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodsLayoutBinding>inflateInternal(inflater, R.layout.payment_methods_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters on the layout's root
   * element are not resolved against any parent.
   */
  @NonNull
  public static PaymentMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload below, so both no-parent paths share one inflateInternal
    // call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentMethodsLayoutBinding>inflateInternal(inflater, R.layout.payment_methods_layout, null, false, component);
  }

  /**
   * Meant for a view already inflated from payment_methods_layout; uses the default component.
   */
  public static PaymentMethodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentMethodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id resolves to this class's binding, which the fixed
    // R.layout.payment_methods_layout id supplies.
    return (PaymentMethodsLayoutBinding)bind(component, view, R.layout.payment_methods_layout);
  }
}
