/*
 * Wraps benefit_details_item_layout: a container LinearLayout holding a card button and its bold
 * label. It provides the usual static factories. The inflate and bind variants without a component
 * look up DataBindingUtil's default component and delegate. The component variants call
 * ViewDataBinding's helpers with this layout's id. The fields are final and come from the concrete
 * subclass through the protected constructor.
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

public abstract class BenefitDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView benefitBuyNowButton;

  @NonNull
  public final TajwalBold benefitBuyNowText;

  @NonNull
  public final LinearLayout benefitDetailsLayoutContainer;

  /**
   * Order of the view parameters: button card, its text, then the container. The subclass passes
   * them in this order after casting its array slots.
   */
  protected BenefitDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView benefitBuyNowButton, TajwalBold benefitBuyNowText,
      LinearLayout benefitDetailsLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitBuyNowButton = benefitBuyNowButton;
    this.benefitBuyNowText = benefitBuyNowText;
    this.benefitDetailsLayoutContainer = benefitDetailsLayoutContainer;
  }

  @NonNull
  public static BenefitDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree becomes a child of root. When false, root
    // contributes only layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.benefit_details_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BenefitDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always benefit_details_item_layout, so the result's fields always match that
    // layout's views.
    return ViewDataBinding.<BenefitDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.benefit_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BenefitDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, which the caller attaches later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.benefit_details_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BenefitDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachment are fixed to none here.
    return ViewDataBinding.<BenefitDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.benefit_details_item_layout, null, false, component);
  }

  public static BenefitDetailsItemLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated benefit details view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BenefitDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Selects the concrete binding by the explicit layout id and casts the result to this type.
    return (BenefitDetailsItemLayoutBinding)bind(component, view, R.layout.benefit_details_item_layout);
  }
}
