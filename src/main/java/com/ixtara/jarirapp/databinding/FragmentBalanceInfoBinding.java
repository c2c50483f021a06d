/*
 * Holds typed references to five child views of the balance-info layout, whose root is a
 * FrameLayout, so callers skip repeated id lookups. Both inflate overloads inflate the layout
 * detached, may add it to the parent, and then hand the root to bind. bind looks up each id in a
 * fixed order and throws at the first one that is absent, so it returns an instance only when all
 * five views exist.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class FragmentBalanceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TajwalRegular couponText;

  @NonNull
  public final TajwalRegular currentBalanceText;

  @NonNull
  public final TajwalRegular noData;

  @NonNull
  public final LinearLayout progressBarLayout;

  @NonNull
  public final RecyclerView transactionsRecycler;

  /**
   * Only bind creates instances, and only after every lookup succeeded, so each public field is
   * non-null.
   */
  private FragmentBalanceInfoBinding(@NonNull FrameLayout rootView,
      @NonNull TajwalRegular couponText, @NonNull TajwalRegular currentBalanceText,
      @NonNull TajwalRegular noData, @NonNull LinearLayout progressBarLayout,
      @NonNull RecyclerView transactionsRecycler) {
    this.rootView = rootView;
    this.couponText = couponText;
    this.currentBalanceText = currentBalanceText;
    this.noData = noData;
    this.progressBarLayout = progressBarLayout;
    this.transactionsRecycler = transactionsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no container to resolve its layout parameters
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view afterwards keeps root as the inflated layout
    // itself. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. The lookups therefore stop at the first gap, in this order.
    missingId: {
      id = R.id.coupon_text;
      TajwalRegular couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.current_balance_text;
      TajwalRegular currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.no_data;
      TajwalRegular noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      LinearLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.transactions_recycler;
      RecyclerView transactionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionsRecycler == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's FrameLayout root; any other view type
      // throws ClassCastException.
      return new FragmentBalanceInfoBinding((FrameLayout) rootView, couponText,
          currentBalanceText, noData, progressBarLayout, transactionsRecycler);
    }
    // Turns the id of the first missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.ixtara.jarirapp:id/no_data".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
