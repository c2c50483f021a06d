/*
 * Plain view binding for one row of balance_history_item. It finds six text views and the root
 * layout by id and keeps them as final fields, with no data-binding machinery or dirty flags.
 * inflate always inflates without attaching and then adds the root to the parent itself if asked.
 * bind does the lookups and fails fast if any required view is absent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class BalanceHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each text field below is guaranteed non-null once a binding is built, because bind refuses to
   * construct one when any lookup fails.
   */
  @NonNull
  public final TajwalRegular itemAction;

  @NonNull
  public final TajwalRegular itemBalance;

  @NonNull
  public final TajwalRegular itemBalanceChange;

  @NonNull
  public final TajwalRegular itemDate;

  @NonNull
  public final TajwalRegular itemInfo;

  /**
   * Refers to the same LinearLayout as rootView. It is kept under a second name because the root
   * carries this id.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular refundText;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private BalanceHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular itemAction, @NonNull TajwalRegular itemBalance,
      @NonNull TajwalRegular itemBalanceChange, @NonNull TajwalRegular itemDate,
      @NonNull TajwalRegular itemInfo, @NonNull LinearLayout mainLayout,
      @NonNull TajwalRegular refundText) {
    this.rootView = rootView;
    this.itemAction = itemAction;
    this.itemBalance = itemBalance;
    this.itemBalanceChange = itemBalanceChange;
    this.itemDate = itemDate;
    this.itemInfo = itemInfo;
    this.mainLayout = mainLayout;
    this.refundText = refundText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the inflated LinearLayout that callers place in a list or container.
    return rootView;
  }

  @NonNull
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout parameters, while
    // leaving control of attachment to the next step.
    View root = inflater.inflate(R.layout.balance_history_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.item_action;
      // findChildViewById searches rootView's descendants for the id and returns null when nothing
      // matches, which triggers the break.
      TajwalRegular itemAction = ViewBindings.findChildViewById(rootView, id);
      if (itemAction == null) {
        break missingId;
      }

      id = R.id.item_balance;
      TajwalRegular itemBalance = ViewBindings.findChildViewById(rootView, id);
      if (itemBalance == null) {
        break missingId;
      }

      id = R.id.item_balance_change;
      TajwalRegular itemBalanceChange = ViewBindings.findChildViewById(rootView, id);
      if (itemBalanceChange == null) {
        break missingId;
      }

      id = R.id.item_date;
      TajwalRegular itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_info;
      TajwalRegular itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is the main layout. A root that is not a
      // LinearLayout fails with a ClassCastException.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.refund_text;
      TajwalRegular refundText = ViewBindings.findChildViewById(rootView, id);
      if (refundText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every field is non-null.
      return new BalanceHistoryItemBinding((LinearLayout) rootView, itemAction, itemBalance,
          itemBalanceChange, itemDate, itemInfo, mainLayout, refundText);
    }
    // Turns the last recorded id into its resource name, for example refund_text if that lookup
    // failed, so the exception identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
