/*
 * Declares handles for the benefits layout's four LinearLayouts: the root plus the authenticate,
 * secure and shipping sections. It also provides static factories that inflate or bind
 * pdp_benefits_layout into this type. Overloads without a component take the default one from
 * DataBindingUtil and forward to the deprecated overloads, which call inflateInternal. The
 * concrete subclass fills the fields through the protected constructor.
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

public abstract class PdpBenefitsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final LinearLayout pdpAuthenticateLayout;

  @NonNull
  public final LinearLayout pdpSecureLayout;

  @NonNull
  public final LinearLayout pdpShippingLayout;

  /**
   * Arguments arrive in slot order from the subclass: mainLayout is the root in slot 0, followed
   * by the authenticate, secure and shipping sections in slots 1 to 3.
   */
  protected PdpBenefitsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, LinearLayout pdpAuthenticateLayout, LinearLayout pdpSecureLayout,
      LinearLayout pdpShippingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.pdpAuthenticateLayout = pdpAuthenticateLayout;
    this.pdpSecureLayout = pdpSecureLayout;
    this.pdpShippingLayout = pdpShippingLayout;
  }

  @NonNull
  public static PdpBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated view to root, and false uses
    // root only to supply layout parameters.
    return ViewDataBinding.<PdpBenefitsLayoutBinding>inflateInternal(inflater, R.layout.pdp_benefits_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<PdpBenefitsLayoutBinding>inflateInternal(inflater, R.layout.pdp_benefits_layout, null, false, component);
  }

  public static PdpBenefitsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpBenefitsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for this layout id to the benefits binding type.
    return (PdpBenefitsLayoutBinding)bind(component, view, R.layout.pdp_benefits_layout);
  }
}
