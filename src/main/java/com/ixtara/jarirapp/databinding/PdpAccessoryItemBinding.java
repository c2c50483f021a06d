/*
 * Declares the typed view holder for pdp_accessory_item: three public final views set by the
 * constructor, plus static factories. Every inflate overload ends in inflateInternal with that
 * layout ID, and every bind overload ends in the library bind for the same ID, so callers get a
 * subclass instance without naming it. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class PdpAccessoryItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView pdpSuggestedRecycler;

  @NonNull
  public final TajwalBold titleText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast to their types and are stored as given.
   */
  protected PdpAccessoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, RecyclerView pdpSuggestedRecycler, TajwalBold titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.pdpSuggestedRecycler = pdpSuggestedRecycler;
    this.titleText = titleText;
  }

  @NonNull
  public static PdpAccessoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAccessoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpAccessoryItemBinding>inflateInternal(inflater, R.layout.pdp_accessory_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static PdpAccessoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpAccessoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PdpAccessoryItemBinding>inflateInternal(inflater, R.layout.pdp_accessory_item, null, false, component);
  }

  public static PdpAccessoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpAccessoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpAccessoryItemBinding)bind(component, view, R.layout.pdp_accessory_item);
  }
}
