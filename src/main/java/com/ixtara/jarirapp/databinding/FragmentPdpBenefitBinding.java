/*
 * Declares the views of the product-page benefit layout for data binding, plus static calls that
 * inflate fragment_pdp_benefit or bind an existing view to it. The protected constructor only
 * stores the five views a concrete subclass hands over. The overloads without a component fill in
 * the default binding component and delegate to the overload that names the layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentPdpBenefitBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular detailsText;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lyBack;

  @NonNull
  public final TajwalBold titleText;

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  protected FragmentPdpBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, TajwalRegular detailsText, AppCompatImageView image,
      View lyBack, TajwalBold titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.detailsText = detailsText;
    this.image = image;
    this.lyBack = lyBack;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentPdpBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdpBenefitBinding>inflateInternal(inflater, R.layout.fragment_pdp_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdpBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdpBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentPdpBenefitBinding>inflateInternal(inflater, R.layout.fragment_pdp_benefit, null, false, component);
  }

  @NonNull
  public static FragmentPdpBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdpBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given the fragment_pdp_benefit layout id, and the binding it returns is cast to this
    // type; the view must be that layout's root.
    return (FragmentPdpBenefitBinding)bind(component, view, R.layout.fragment_pdp_benefit);
  }
}
