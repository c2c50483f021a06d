/*
 * Holds the five views of payment_group_item_layout as final typed fields: a CardView, a
 * TajwalRegular text, an ImageView, a LinearLayout and a TajwalBold text. The constructor sets
 * each field once. The static inflate overloads create a new tree from
 * R.layout.payment_group_item_layout and the bind overloads wrap an existing one, both through the
 * data binding library. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and reuse the longer forms.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PaymentGroupItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TajwalRegular description;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalBold title;

  /**
   * The subclass casts its mapped array slots to match this sequence: cardView, description,
   * ivIcon, lyContainer, title. Changing the order here means changing it there too.
   */
  protected PaymentGroupItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TajwalRegular description, ImageView ivIcon,
      LinearLayout lyContainer, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.ivIcon = ivIcon;
    this.lyContainer = lyContainer;
    this.title = title;
  }

  @NonNull
  public static PaymentGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the current default component and delegates, so both public shapes reach the same
    // library call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new tree is added under root. If it is false, root may only
    // supply layout parameters.
    return ViewDataBinding.<PaymentGroupItemLayoutBinding>inflateInternal(inflater, R.layout.payment_group_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentGroupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result has none until the caller adds it somewhere.
    return ViewDataBinding.<PaymentGroupItemLayoutBinding>inflateInternal(inflater, R.layout.payment_group_item_layout, null, false, component);
  }

  public static PaymentGroupItemLayoutBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentGroupItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the top view of an inflated payment_group_item_layout and casts the library's
    // result.
    return (PaymentGroupItemLayoutBinding)bind(component, view, R.layout.payment_group_item_layout);
  }
}
