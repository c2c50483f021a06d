/*
 * Typed holder for the five views of quara_details_item_layout. These are a container
 * LinearLayout, the quaraFinanceCmsPaymentContent text, two CheckoutInputField inputs
 * (quaraFinanceIqamaNumber and quaraFinanceReferenceNo) and the sendQuaraFinanceOtpButton. The
 * static inflate and bind methods hand the layout id to ViewDataBinding and cast what it returns
 * to this type. The views are then read from the final fields, which are set once in the
 * constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract; a subclass constructor supplies the views it located.
 */
public abstract class QuaraDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout quaraDetailsLayoutContainer;

  @NonNull
  public final TajwalRegular quaraFinanceCmsPaymentContent;

  @NonNull
  public final CheckoutInputField quaraFinanceIqamaNumber;

  @NonNull
  public final CheckoutInputField quaraFinanceReferenceNo;

  @NonNull
  public final StateMaterialDesignButton sendQuaraFinanceOtpButton;

  /**
   * quaraFinanceIqamaNumber and quaraFinanceReferenceNo share one type, so a subclass that passed
   * them in swapped order would still compile and bind each field to the other view.
   */
  protected QuaraDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout quaraDetailsLayoutContainer,
      TajwalRegular quaraFinanceCmsPaymentContent, CheckoutInputField quaraFinanceIqamaNumber,
      CheckoutInputField quaraFinanceReferenceNo,
      StateMaterialDesignButton sendQuaraFinanceOtpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quaraDetailsLayoutContainer = quaraDetailsLayoutContainer;
    this.quaraFinanceCmsPaymentContent = quaraFinanceCmsPaymentContent;
    this.quaraFinanceIqamaNumber = quaraFinanceIqamaNumber;
    this.quaraFinanceReferenceNo = quaraFinanceReferenceNo;
    this.sendQuaraFinanceOtpButton = sendQuaraFinanceOtpButton;
  }

  @NonNull
  public static QuaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // With attachToRoot true, the view is added to root, which must then be non-null; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<QuaraDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.quara_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QuaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QuaraDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes yield no layout parameters until the
    // view is added somewhere.
    return ViewDataBinding.<QuaraDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.quara_details_item_layout, null, false, component);
  }

  /**
   * view must be the root of a quara_details_item_layout inflation.
   */
  public static QuaraDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuaraDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so this cast relies on the view having come from
    // this layout.
    return (QuaraDetailsItemLayoutBinding)bind(component, view, R.layout.quara_details_item_layout);
  }
}
