/*
 * Declares the typed view fields for the job details screen and the static factories that produce
 * them. The fields cover an order information table, device and accessory tables, damage and
 * remarks text, spare part and charge lists, pickup details, and subtotal, shipping and grand
 * total rows. They also include a payment button, a progress bar and a nested checkout layout
 * binding. Every field is final and is filled once by the constructor, which
 * FragmentJobDetailsBindingImpl calls with views taken from its binding array. Each inflate
 * overload inflates R.layout.fragment_job_details and each bind overload wraps an already inflated
 * view of it, with the shorter overloads supplying the default component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentJobDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout accessoriesTable;

  @NonNull
  public final TajwalBold batteryText;

  @NonNull
  public final TajwalBold cableText;

  @NonNull
  public final LinearLayout chargeLayout;

  @NonNull
  public final RecyclerView chargeRecycler;

  @NonNull
  public final TajwalBold chargerText;

  /**
   * A CardView serves as the button; no click listener is set in this class.
   */
  @NonNull
  public final CardView continueToPaymentButton;

  @NonNull
  public final TajwalBold damageScreenText;

  @NonNull
  public final TajwalBold dateCreatedText;

  @NonNull
  public final TajwalBold deviceNameText;

  @NonNull
  public final LinearLayout deviceTable;

  @NonNull
  public final TajwalBold expectedFixingDateText;

  /**
   * Currency labels use TajwalRegular, while value fields such as grandTotalValue use TajwalBold.
   */
  @NonNull
  public final TajwalRegular grandTotalCurrency;

  @NonNull
  public final RelativeLayout grandTotalLayout;

  @NonNull
  public final TajwalBold grandTotalValue;

  @NonNull
  public final TajwalBold imeiText;

  @NonNull
  public final LinearLayout informationTable;

  @NonNull
  public final TajwalBold liquidDamageText;

  @NonNull
  public final LinearLayout mainFrame;

  @NonNull
  public final TajwalBold orderNumberText;

  @NonNull
  public final TajwalBold orderTitle;

  @NonNull
  public final TajwalBold othersText;

  @NonNull
  public final TajwalBold physicalDamageText;

  @NonNull
  public final TajwalBold pickupDateText;

  @NonNull
  public final LinearLayout pickupLocationLayout;

  @NonNull
  public final TajwalBold pickupText;

  @NonNull
  public final TajwalBold problemDescriptionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalBold remarksText;

  @NonNull
  public final TajwalBold requestedShowroomText;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TajwalBold serialNumberText;

  @NonNull
  public final TajwalRegular shippingTotalCurrency;

  @NonNull
  public final LinearLayout shippingTotalLayout;

  @NonNull
  public final TajwalBold shippingTotalText;

  @NonNull
  public final TajwalBold solutionTypeText;

  @NonNull
  public final LinearLayout sparePartsLayout;

  @NonNull
  public final RecyclerView spareRecycler;

  @NonNull
  public final TajwalBold statusText;

  @NonNull
  public final RelativeLayout subTotalLayout;

  @NonNull
  public final TajwalBold subTotalValue;

  @NonNull
  public final TajwalRegular subtotalCurrency;

  @NonNull
  public final TajwalRegular termsText;

  /**
   * This holds a binding for the included checkout layout rather than a view. The subclass
   * registers it as a contained binding and forwards invalidation, pending-binding checks and the
   * lifecycle owner to it.
   */
  @NonNull
  public final CartCheckoutLayoutBinding topProceedLayout;

  @NonNull
  public final CardView totalsLayout;

  @NonNull
  public final TajwalBold warrantyExpText;

  @NonNull
  public final TajwalBold warrantyProviderText;

  @NonNull
  public final TajwalBold warrantyValidityText;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass passes its casts
   * in exactly this order, so adding a view means changing both lists together. Swapping two
   * parameters of the same type, such as two TajwalBold views, compiles but assigns the wrong
   * views. _localFieldCount goes to ViewDataBinding, and the subclass passes 1.
   */
  protected FragmentJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout accessoriesTable, TajwalBold batteryText, TajwalBold cableText,
      LinearLayout chargeLayout, RecyclerView chargeRecycler, TajwalBold chargerText,
      CardView continueToPaymentButton, TajwalBold damageScreenText, TajwalBold dateCreatedText,
      TajwalBold deviceNameText, LinearLayout deviceTable, TajwalBold expectedFixingDateText,
      TajwalRegular grandTotalCurrency, RelativeLayout grandTotalLayout, TajwalBold grandTotalValue,
      TajwalBold imeiText, LinearLayout informationTable, TajwalBold liquidDamageText,
      LinearLayout mainFrame, TajwalBold orderNumberText, TajwalBold orderTitle,
      TajwalBold othersText, TajwalBold physicalDamageText, TajwalBold pickupDateText,
      LinearLayout pickupLocationLayout, TajwalBold pickupText, TajwalBold problemDescriptionText,
      ProgressBar progressBar, TajwalBold remarksText, TajwalBold requestedShowroomText,
      NestedScrollView scroll, TajwalBold serialNumberText, TajwalRegular shippingTotalCurrency,
      LinearLayout shippingTotalLayout, TajwalBold shippingTotalText, TajwalBold solutionTypeText,
      LinearLayout sparePartsLayout, RecyclerView spareRecycler, TajwalBold statusText,
      RelativeLayout subTotalLayout, TajwalBold subTotalValue, TajwalRegular subtotalCurrency,
      TajwalRegular termsText, CartCheckoutLayoutBinding topProceedLayout, CardView totalsLayout,
      TajwalBold warrantyExpText, TajwalBold warrantyProviderText, TajwalBold warrantyValidityText) {
    // ViewDataBinding is constructed first; the assignments below then set each final field
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoriesTable = accessoriesTable;
    this.batteryText = batteryText;
    this.cableText = cableText;
    this.chargeLayout = chargeLayout;
    this.chargeRecycler = chargeRecycler;
    this.chargerText = chargerText;
    this.continueToPaymentButton = continueToPaymentButton;
    this.damageScreenText = damageScreenText;
    this.dateCreatedText = dateCreatedText;
    this.deviceNameText = deviceNameText;
    this.deviceTable = deviceTable;
    this.expectedFixingDateText = expectedFixingDateText;
    this.grandTotalCurrency = grandTotalCurrency;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalValue = grandTotalValue;
    this.imeiText = imeiText;
    this.informationTable = informationTable;
    this.liquidDamageText = liquidDamageText;
    this.mainFrame = mainFrame;
    this.orderNumberText = orderNumberText;
    this.orderTitle = orderTitle;
    this.othersText = othersText;
    this.physicalDamageText = physicalDamageText;
    this.pickupDateText = pickupDateText;
    this.pickupLocationLayout = pickupLocationLayout;
    this.pickupText = pickupText;
    this.problemDescriptionText = problemDescriptionText;
    this.progressBar = progressBar;
    this.remarksText = remarksText;
    this.requestedShowroomText = requestedShowroomText;
    this.scroll = scroll;
    this.serialNumberText = serialNumberText;
    this.shippingTotalCurrency = shippingTotalCurrency;
    this.shippingTotalLayout = shippingTotalLayout;
    this.shippingTotalText = shippingTotalText;
    this.solutionTypeText = solutionTypeText;
    this.sparePartsLayout = sparePartsLayout;
    this.spareRecycler = spareRecycler;
    this.statusText = statusText;
    this.subTotalLayout = subTotalLayout;
    this.subTotalValue = subTotalValue;
    this.subtotalCurrency = subtotalCurrency;
    this.termsText = termsText;
    this.topProceedLayout = topProceedLayout;
    this.totalsLayout = totalsLayout;
    this.warrantyExpText = warrantyExpText;
    this.warrantyProviderText = warrantyProviderText;
    this.warrantyValidityText = warrantyValidityText;
  }

  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not build layout parameters from the root element's
    // layout attributes; the overloads taking a parent allow those parameters to be applied.
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, null, false, component);
  }

  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; either way the returned
    // binding wraps the layout's root view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with the same layout id, and parent and
    // attachToParent are passed through unchanged.
    return ViewDataBinding.<FragmentJobDetailsBinding>inflateInternal(inflater, R.layout.fragment_job_details, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentJobDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is a FragmentJobDetailsBinding, so the
    // view must be the root of that layout.
    return (FragmentJobDetailsBinding)bind(component, view, R.layout.fragment_job_details);
  }
}
