/*
 * Gives typed access to the views of the fragment_shipments layout: a NestedScrollView with a
 * RecyclerView, a LinearLayout holding the continue-to-payment button, and a ProgressBar.
 * Instances come from the inflate overloads, which create the tree, or from bind, which wraps a
 * tree already inflated from that layout. Overloads without a component argument use
 * DataBindingUtil's default component. The constructor assigns the five final fields once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

/**
 * Abstract: a subclass looks the views up and passes them to the protected constructor in
 * parameter order.
 */
public abstract class FragmentShipmentsBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton continueToPaymentButton;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * The concrete subclass passes 0 for _localFieldCount because nothing is observed.
   */
  protected FragmentShipmentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateMaterialDesignButton continueToPaymentButton, LinearLayout layoutButton,
      ProgressBar progressBar, RecyclerView recycler, NestedScrollView scroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueToPaymentButton = continueToPaymentButton;
    this.layoutButton = layoutButton;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.scroll = scroll;
  }

  /**
   * root may be null when attachToRoot is false; a non-null root gives the inflated tree its
   * layout params.
   */
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentsBinding>inflateInternal(inflater, R.layout.fragment_shipments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShipmentsBinding>inflateInternal(inflater, R.layout.fragment_shipments, null, false, component);
  }

  /**
   * Pass the root view of a tree inflated from fragment_shipments.
   */
  public static FragmentShipmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShipmentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShipmentsBinding)bind(component, view, R.layout.fragment_shipments);
  }
}
