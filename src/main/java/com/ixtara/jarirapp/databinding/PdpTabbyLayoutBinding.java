/*
 * Holds typed references to the two id-bearing views of pdp_tabby_layout, the container
 * LinearLayout and the TajwalRegular text view, fixed by the constructor. The static inflate
 * overloads build the tree from R.layout.pdp_tabby_layout, and the bind overloads wrap a tree
 * already inflated from it. Each overload without a component argument only adds DataBindingUtil's
 * default component and calls the deprecated form. PdpTabbyLayoutBindingImpl creates the instance
 * and feeds the constructor the views it looked up by id.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for pdp_tabby_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class PdpTabbyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pdpTabbyMainLayout;

  @NonNull
  public final TajwalRegular tvTabby;

  /**
   * The views arrive in the order the Impl reads them from its bindings array, slot 1 and then
   * slot 2.
   */
  protected PdpTabbyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout pdpTabbyMainLayout, TajwalRegular tvTabby) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdpTabbyMainLayout = pdpTabbyMainLayout;
    this.tvTabby = tvTabby;
  }

  @NonNull
  public static PdpTabbyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static PdpTabbyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, and a null root supplies none.
    return ViewDataBinding.<PdpTabbyLayoutBinding>inflateInternal(inflater, R.layout.pdp_tabby_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpTabbyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static PdpTabbyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdpTabbyLayoutBinding>inflateInternal(inflater, R.layout.pdp_tabby_layout, null, false, component);
  }

  public static PdpTabbyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PdpTabbyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpTabbyLayoutBinding)bind(component, view, R.layout.pdp_tabby_layout);
  }
}
