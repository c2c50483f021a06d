/*
 * Typed handle for pdp_specification_layout exposing a LinearLayout, a TajwalRegular view and a
 * RecyclerView, each fixed at construction. The static factories either inflate the layout or bind
 * an already inflated root. Every path gives ViewDataBinding the layout id and a component, the
 * shorter forms using DataBindingUtil's default, and the library constructs the concrete subclass
 * for that id.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for pdp_specification_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class PdpSpecificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular showAllText;

  @NonNull
  public final RecyclerView specificationsRecycler;

  /**
   * The subclass supplies views from its slots 1 to 3 in parameter order; this class performs no
   * lookup.
   */
  protected PdpSpecificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainLayout, TajwalRegular showAllText, RecyclerView specificationsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.showAllText = showAllText;
    this.specificationsRecycler = specificationsRecycler;
  }

  @NonNull
  public static PdpSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static PdpSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // true adds the inflated root to root; false only borrows root's layout parameters.
    return ViewDataBinding.<PdpSpecificationLayoutBinding>inflateInternal(inflater, R.layout.pdp_specification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static PdpSpecificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout attributes on the root element are dropped.
    return ViewDataBinding.<PdpSpecificationLayoutBinding>inflateInternal(inflater, R.layout.pdp_specification_layout, null, false, component);
  }

  public static PdpSpecificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PdpSpecificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a pdp_specification_layout tree; the cast narrows the
    // returned binding.
    return (PdpSpecificationLayoutBinding)bind(component, view, R.layout.pdp_specification_layout);
  }
}
