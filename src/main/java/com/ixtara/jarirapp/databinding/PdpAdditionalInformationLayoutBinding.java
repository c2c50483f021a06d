/*
 * Declares the typed holder for pdp_additional_information_layout and exposes an
 * AppCompatImageView, a LinearLayout and a TajwalBold text view as public final fields set once in
 * the constructor. Callers get instances only from the static inflate and bind factories. Every
 * inflate overload ends in inflateInternal with this layout ID, and every bind overload ends in
 * the library bind. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class PdpAdditionalInformationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivShowAdditionalInfo;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalBold tvAdditionalInfo;

  /**
   * Takes the views already cast to their types and stores them as given. _localFieldCount tells
   * the base how many observable fields to track.
   */
  protected PdpAdditionalInformationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivShowAdditionalInfo, LinearLayout mainLayout,
      TajwalBold tvAdditionalInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShowAdditionalInfo = ivShowAdditionalInfo;
    this.mainLayout = mainLayout;
    this.tvAdditionalInfo = tvAdditionalInfo;
  }

  @NonNull
  public static PdpAdditionalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAdditionalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged to the inflation.
    return ViewDataBinding.<PdpAdditionalInformationLayoutBinding>inflateInternal(inflater, R.layout.pdp_additional_information_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpAdditionalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAdditionalInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back detached.
    return ViewDataBinding.<PdpAdditionalInformationLayoutBinding>inflateInternal(inflater, R.layout.pdp_additional_information_layout, null, false, component);
  }

  public static PdpAdditionalInformationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpAdditionalInformationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (PdpAdditionalInformationLayoutBinding)bind(component, view, R.layout.pdp_additional_information_layout);
  }
}
