/*
 * Gives typed access to six views of pdp_emkan_layout, plus static factories that inflate the
 * layout or bind to a view already inflated from it. Each overload without a component delegates
 * to its deprecated twin, passing DataBindingUtil's default component. Those twins call
 * ViewDataBinding.inflateInternal or the static bind with R.layout.pdp_emkan_layout, and the
 * result is cast to this abstract type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Abstract, so instances come only from a subclass that supplies every view; the fields never
 * change after construction.
 */
public abstract class PdpEmkanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnArrow;

  @NonNull
  public final ImageView installmentIcon;

  @NonNull
  public final LinearLayout pdpEmkanMainLayout;

  @NonNull
  public final LinearLayout pdpInstallmentMainLayout;

  @NonNull
  public final RecyclerView rvInstallmentTag;

  @NonNull
  public final TajwalBold tvEmkan;

  /**
   * Each view argument is stored as given, so the subclass must pass views of the exact declared
   * types.
   */
  protected PdpEmkanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnArrow, ImageView installmentIcon, LinearLayout pdpEmkanMainLayout,
      LinearLayout pdpInstallmentMainLayout, RecyclerView rvInstallmentTag, TajwalBold tvEmkan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnArrow = btnArrow;
    this.installmentIcon = installmentIcon;
    this.pdpEmkanMainLayout = pdpEmkanMainLayout;
    this.pdpInstallmentMainLayout = pdpInstallmentMainLayout;
    this.rvInstallmentTag = rvInstallmentTag;
    this.tvEmkan = tvEmkan;
  }

  @NonNull
  public static PdpEmkanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component, which is null unless DataBindingUtil.setDefaultComponent
    // was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpEmkanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; the binding's own root is
    // still the layout's top view.
    return ViewDataBinding.<PdpEmkanLayoutBinding>inflateInternal(inflater, R.layout.pdp_emkan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpEmkanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpEmkanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no container layout parameters until the caller adds
    // it to a parent.
    return ViewDataBinding.<PdpEmkanLayoutBinding>inflateInternal(inflater, R.layout.pdp_emkan_layout, null, false, component);
  }

  public static PdpEmkanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpEmkanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a pdp_emkan_layout inflation, because the binding class is looked
    // up from that layout id before the cast.
    return (PdpEmkanLayoutBinding)bind(component, view, R.layout.pdp_emkan_layout);
  }
}
