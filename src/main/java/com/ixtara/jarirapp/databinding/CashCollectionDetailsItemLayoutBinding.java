/*
 * Typed view holder for cash_collection_details_item_layout: a container LinearLayout, a
 * description text, and a buy-now card with its label. The abstract class only keeps the four
 * references. Its static inflate and bind methods pass this layout id to ViewDataBinding, which
 * builds the concrete binding and supplies the views. The deprecated overloads take an explicit
 * binding component, and the others call them with DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CashCollectionDetailsItemLayoutBinding extends ViewDataBinding {
  /**
   * The buy-now card. Its text is the separate cocBuyNowText view, so changing the label means
   * updating that field rather than the card.
   */
  @NonNull

  public final CardView cocBuyNowButton;

  @NonNull

  public final TajwalBold cocBuyNowText;

  @NonNull

  public final TajwalRegular cocDescription;

  @NonNull

  public final LinearLayout cocDetailsLayoutContainer;

  /**
   * Parameters are in alphabetical order of the field names. The subclass maps each layout slot
   * onto its position here.
   */
  protected CashCollectionDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cocBuyNowButton, TajwalBold cocBuyNowText,
      TajwalRegular cocDescription, LinearLayout cocDetailsLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cocBuyNowButton = cocBuyNowButton;
    this.cocBuyNowText = cocBuyNowText;
    this.cocDescription = cocDescription;
    this.cocDetailsLayoutContainer = cocDetailsLayoutContainer;
  }

  @NonNull
  public static CashCollectionDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CashCollectionDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this class's layout id, so the library builds the binding for
    // cash_collection_details_item_layout.
    return ViewDataBinding.<CashCollectionDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.cash_collection_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashCollectionDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CashCollectionDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashCollectionDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.cash_collection_details_item_layout, null, false, component);
  }

  /**
   * view should be the root of an inflated cash_collection_details_item_layout.
   */
  public static CashCollectionDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static CashCollectionDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library bind call is cast to this type.
    return (CashCollectionDetailsItemLayoutBinding)bind(component, view, R.layout.cash_collection_details_item_layout);
  }
}
