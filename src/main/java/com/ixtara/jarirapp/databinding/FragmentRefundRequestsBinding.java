/*
 * Exposes the three views of the refund requests layout as public fields: a list, a progress
 * container and a no-data text. Static inflate methods build a new tree from
 * R.layout.fragment_refund_requests, and bind methods wrap an existing tree. A subclass supplies
 * the views through the protected constructor. Overloads without a component argument pass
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentRefundRequestsBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular noData;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView refundRequestsRecycler;

  /**
   * Each final field is assigned once from views the subclass has already located.
   */
  protected FragmentRefundRequestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular noData, LinearLayout progressBarLayout, RecyclerView refundRequestsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.progressBarLayout = progressBarLayout;
    this.refundRequestsRecycler = refundRequestsRecycler;
  }

  @NonNull
  public static FragmentRefundRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundRequestsBinding>inflateInternal(inflater, R.layout.fragment_refund_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefundRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRefundRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRefundRequestsBinding>inflateInternal(inflater, R.layout.fragment_refund_requests, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than building a new one.
   */
  public static FragmentRefundRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRefundRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to produce; the cast relies on the view
    // matching this layout.
    return (FragmentRefundRequestsBinding)bind(component, view, R.layout.fragment_refund_requests);
  }
}
