/*
 * Declares the typed view fields for the refund request item and the static entry points that
 * inflate or bind that layout through the data binding library. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
 * That twin hands R.layout.item_refund_request to ViewDataBinding. Subclasses such as
 * ItemRefundRequestBindingImpl supply the actual views and the rebinding cycle.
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
 * Abstract, so instances come only from inflateInternal or bind, which choose the concrete
 * subclass registered for this layout id.
 */
public abstract class ItemRefundRequestBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular itemRefundId;

  @NonNull
  public final TajwalRegular itemRemarks;

  @NonNull
  public final TajwalRegular itemStatus;

  @NonNull
  public final TajwalRegular itemTransactionId;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks. Each view
   * argument is stored once in a final field and never reassigned.
   */
  protected ItemRefundRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular itemRefundId, TajwalRegular itemRemarks, TajwalRegular itemStatus,
      TajwalRegular itemTransactionId, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRefundId = itemRefundId;
    this.itemRemarks = itemRemarks;
    this.itemStatus = itemStatus;
    this.itemTransactionId = itemTransactionId;
    this.mainLayout = mainLayout;
  }

  @NonNull
  public static ItemRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, the library passes it to the inflater so the new root gets matching
    // layout params, and attachToRoot decides whether it is added.
    return ViewDataBinding.<ItemRefundRequestBinding>inflateInternal(inflater, R.layout.item_refund_request, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRefundRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRefundRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, the same as the three-argument form called with
    // null and false.
    return ViewDataBinding.<ItemRefundRequestBinding>inflateInternal(inflater, R.layout.item_refund_request, null, false, component);
  }

  /**
   * The view must be the root of an item_refund_request layout, and the default component is used.
   */
  public static ItemRefundRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRefundRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it to this layout's type.
    return (ItemRefundRequestBinding)bind(component, view, R.layout.item_refund_request);
  }
}
