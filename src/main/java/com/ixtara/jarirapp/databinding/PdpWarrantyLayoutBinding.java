/*
 * Gives typed access to the nine views of the pdp_warranty_layout layout: three LinearLayouts,
 * including the root mainLayout, plus the warranty and provider views. Static factories inflate
 * that layout or wrap a view already inflated from it. Every overload without a component argument
 * fills in DataBindingUtil's default component and delegates to the overload that takes one, which
 * passes the fixed layout resource to ViewDataBinding. All fields are final and set once in the
 * constructor, so a subclass must supply each view at construction.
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
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpWarrantyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalBold pdpProviderContacts;

  @NonNull
  public final TajwalBold pdpProviderNameText;

  @NonNull
  public final TajwalBold pdpWarrantyPeriodText;

  @NonNull
  public final TajwalBold pdpWarrantyProviderText;

  @NonNull
  public final TajwalRegular pdpWarrantyShowMore;

  @NonNull
  public final TajwalBold pdpWarrantyUrlText;

  @NonNull
  public final LinearLayout providerFrame;

  /**
   * Keeps the views that a subclass passes in. mainLayout here is the layout's root view, not a
   * child. _localFieldCount goes to ViewDataBinding as the number of observable fields to track.
   */
  protected PdpWarrantyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout expandedLayout, LinearLayout mainLayout, TajwalBold pdpProviderContacts,
      TajwalBold pdpProviderNameText, TajwalBold pdpWarrantyPeriodText, TajwalBold pdpWarrantyProviderText,
      TajwalRegular pdpWarrantyShowMore, TajwalBold pdpWarrantyUrlText,
      LinearLayout providerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandedLayout = expandedLayout;
    this.mainLayout = mainLayout;
    this.pdpProviderContacts = pdpProviderContacts;
    this.pdpProviderNameText = pdpProviderNameText;
    this.pdpWarrantyPeriodText = pdpWarrantyPeriodText;
    this.pdpWarrantyProviderText = pdpWarrantyProviderText;
    this.pdpWarrantyShowMore = pdpWarrantyShowMore;
    this.pdpWarrantyUrlText = pdpWarrantyUrlText;
    this.providerFrame = providerFrame;
  }

  @NonNull
  public static PdpWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. A null root means no parent layout params
    // are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource. ViewDataBinding chooses the binding class registered for
    // it, which is returned as this type.
    return ViewDataBinding.<PdpWarrantyLayoutBinding>inflateInternal(inflater, R.layout.pdp_warranty_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The returned root is detached until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpWarrantyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the new view outside any hierarchy.
    return ViewDataBinding.<PdpWarrantyLayoutBinding>inflateInternal(inflater, R.layout.pdp_warranty_layout, null, false, component);
  }

  public static PdpWarrantyLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view. It must have been inflated from pdp_warranty_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpWarrantyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast assumes that the view came from this layout.
    return (PdpWarrantyLayoutBinding)bind(component, view, R.layout.pdp_warranty_layout);
  }
}
