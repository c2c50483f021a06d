/*
 * Abstract view holder for pdp_installment_tag_layout. It exposes seven final view references,
 * among them the ImageButton btnArrow, the ImageView installmentLogo and three TajwalBold text
 * views, all set once by the protected constructor. The static inflate and bind methods hand the
 * layout id to the data binding library, which builds the concrete subclass and passes each view
 * in the constructor's parameter order.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class PdpInstallmentTagLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton btnArrow;

  @NonNull
  public final ImageView installmentLogo;

  @NonNull
  public final LinearLayout pdpTabbyMainLayout;

  @NonNull
  public final LinearLayout pdpTv;

  @NonNull
  public final TajwalBold serviceChargesText;

  @NonNull
  public final TajwalBold tvContent;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * The argument order must match what the concrete subclass passes. Views of the same type, such
   * as the three TajwalBold fields, would be swapped without any error if the order slipped.
   */
  protected PdpInstallmentTagLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnArrow, ImageView installmentLogo,
      LinearLayout pdpTabbyMainLayout, LinearLayout pdpTv, TajwalBold serviceChargesText,
      TajwalBold tvContent, TajwalBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.installmentLogo = installmentLogo;
    this.pdpTabbyMainLayout = pdpTabbyMainLayout;
    this.pdpTv = pdpTv;
    this.serviceChargesText = serviceChargesText;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PdpInstallmentTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpInstallmentTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pdp_installment_tag_layout and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<PdpInstallmentTagLayoutBinding>inflateInternal(inflater, R.layout.pdp_installment_tag_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpInstallmentTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are dropped until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpInstallmentTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpInstallmentTagLayoutBinding>inflateInternal(inflater, R.layout.pdp_installment_tag_layout, null, false, component);
  }

  @NonNull
  public static PdpInstallmentTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpInstallmentTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view rather than creating new ones. The cast expects the library
    // to return this layout's binding class.
    return (PdpInstallmentTagLayoutBinding)bind(component, view, R.layout.pdp_installment_tag_layout);
  }
}
