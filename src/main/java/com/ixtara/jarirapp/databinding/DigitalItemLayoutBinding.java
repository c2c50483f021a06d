/*
 * Holds typed references to four views of the digital_item_layout layout: two LinearLayouts, a
 * regular-weight text and a bold note. Static factories inflate that layout or bind an existing
 * view through the data binding runtime. The overloads without a component fill in
 * DataBindingUtil's default component. All of them end in inflateInternal or bind with
 * R.layout.digital_item_layout, so the runtime chooses the concrete binding for that id.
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

public abstract class DigitalItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyDigitalInfo;

  @NonNull
  public final LinearLayout pdpDigitalLayout;

  @NonNull
  public final TajwalRegular pdpDigitalText;

  @NonNull
  public final TajwalBold tvNote;

  /**
   * Subclasses supply the views already cast, in this order. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected DigitalItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyDigitalInfo, LinearLayout pdpDigitalLayout, TajwalRegular pdpDigitalText,
      TajwalBold tvNote) {
    // The base class is initialised before the final view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyDigitalInfo = lyDigitalInfo;
    this.pdpDigitalLayout = pdpDigitalLayout;
    this.pdpDigitalText = pdpDigitalText;
    this.tvNote = tvNote;
  }

  @NonNull
  public static DigitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates digital_item_layout and returns the binding the runtime builds for it.
    return ViewDataBinding.<DigitalItemLayoutBinding>inflateInternal(inflater, R.layout.digital_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DigitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout parameters are not resolved and the view stays
    // detached.
    return ViewDataBinding.<DigitalItemLayoutBinding>inflateInternal(inflater, R.layout.digital_item_layout, null, false, component);
  }

  public static DigitalItemLayoutBinding bind(@NonNull View view) {
    // Delegates using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (DigitalItemLayoutBinding)bind(component, view, R.layout.digital_item_layout);
  }
}
