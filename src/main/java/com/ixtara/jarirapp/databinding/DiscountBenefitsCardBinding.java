/*
 * Declares the binding type for the discount_benefits_card layout, exposing its CardView and
 * offering static factories that inflate that layout or bind an existing view to it. The inflate
 * and bind overloads that take no component fill in DataBindingUtil's default component. They then
 * delegate to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * the layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class DiscountBenefitsCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView mainLayout;

  /**
   * Subclasses supply the view already found for mainLayout; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected DiscountBenefitsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  public static DiscountBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DiscountBenefitsCardBinding>inflateInternal(inflater, R.layout.discount_benefits_card, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the root to a
   * hierarchy itself.
   */
  public static DiscountBenefitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DiscountBenefitsCardBinding>inflateInternal(inflater, R.layout.discount_benefits_card, null, false, component);
  }

  public static DiscountBenefitsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscountBenefitsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from discount_benefits_card.
    return (DiscountBenefitsCardBinding)bind(component, view, R.layout.discount_benefits_card);
  }
}
