/*
 * Binds the sub_order_list_item layout, rooted at a CardView, to typed fields for its order_date,
 * order_expected, order_shipped and related text views, its LinearLayout containers and a nested
 * RecyclerView. Inflation goes through bind, which first casts the root to CardView for the card
 * field and then looks up twelve children in a fixed order. Instances never change after
 * construction. The first child that cannot be found ends binding with a NullPointerException
 * carrying its resource name.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class SubOrderListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a separate view: bind sets it to the root, so card and getRoot return the same CardView.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayout lyDate;

  @NonNull
  public final LinearLayout lyMultipleOrders;

  @NonNull
  public final LinearLayout lyShipped;

  @NonNull
  public final TajwalRegular orderDate;

  @NonNull
  public final TajwalRegular orderExpected;

  @NonNull
  public final TajwalBold orderExpectedDate;

  @NonNull
  public final TajwalBold orderName;

  @NonNull
  public final TajwalBold orderShip;

  @NonNull
  public final TajwalRegular orderShipped;

  /**
   * Nested list found under the card; this binding only holds the reference and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView rvMultiple;

  @NonNull
  public final LinearLayout statusColor;

  @NonNull
  public final TajwalBold tvMultipleOrder;

  private SubOrderListItemBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull LinearLayout lyDate, @NonNull LinearLayout lyMultipleOrders,
      @NonNull LinearLayout lyShipped, @NonNull TajwalRegular orderDate,
      @NonNull TajwalRegular orderExpected, @NonNull TajwalBold orderExpectedDate,
      @NonNull TajwalBold orderName, @NonNull TajwalBold orderShip,
      @NonNull TajwalRegular orderShipped, @NonNull RecyclerView rvMultiple,
      @NonNull LinearLayout statusColor, @NonNull TajwalBold tvMultipleOrder) {
    this.rootView = rootView;
    this.card = card;
    this.lyDate = lyDate;
    this.lyMultipleOrders = lyMultipleOrders;
    this.lyShipped = lyShipped;
    this.orderDate = orderDate;
    this.orderExpected = orderExpected;
    this.orderExpectedDate = orderExpectedDate;
    this.orderName = orderName;
    this.orderShip = orderShip;
    this.orderShipped = orderShipped;
    this.rvMultiple = rvMultiple;
    this.statusColor = statusColor;
    this.tvMultipleOrder = tvMultipleOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sub_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubOrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes id before searching, so after a break id is the one that failed. If every
    // view exists up to order_ship but order_shipped is absent, eight checks pass and
    // order_shipped is named.
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even if every child exists.
      CardView card = (CardView) rootView;

      id = R.id.lyDate;
      LinearLayout lyDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDate == null) {
        break missingId;
      }

      id = R.id.lyMultipleOrders;
      LinearLayout lyMultipleOrders = ViewBindings.findChildViewById(rootView, id);
      if (lyMultipleOrders == null) {
        break missingId;
      }

      id = R.id.lyShipped;
      LinearLayout lyShipped = ViewBindings.findChildViewById(rootView, id);
      if (lyShipped == null) {
        break missingId;
      }

      id = R.id.order_date;
      TajwalRegular orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_expected;
      TajwalRegular orderExpected = ViewBindings.findChildViewById(rootView, id);
      if (orderExpected == null) {
        break missingId;
      }

      id = R.id.order_expected_date;
      TajwalBold orderExpectedDate = ViewBindings.findChildViewById(rootView, id);
      if (orderExpectedDate == null) {
        break missingId;
      }

      id = R.id.order_name;
      TajwalBold orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.order_ship;
      TajwalBold orderShip = ViewBindings.findChildViewById(rootView, id);
      if (orderShip == null) {
        break missingId;
      }

      id = R.id.order_shipped;
      TajwalRegular orderShipped = ViewBindings.findChildViewById(rootView, id);
      if (orderShipped == null) {
        break missingId;
      }

      id = R.id.rvMultiple;
      // The generic result is cast at this assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of returning null.
      RecyclerView rvMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiple == null) {
        break missingId;
      }

      id = R.id.status_color;
      LinearLayout statusColor = ViewBindings.findChildViewById(rootView, id);
      if (statusColor == null) {
        break missingId;
      }

      id = R.id.tvMultipleOrder;
      TajwalBold tvMultipleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleOrder == null) {
        break missingId;
      }

      return new SubOrderListItemBinding((CardView) rootView, card, lyDate, lyMultipleOrders,
          lyShipped, orderDate, orderExpected, orderExpectedDate, orderName, orderShip, orderShipped,
          rvMultiple, statusColor, tvMultipleOrder);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
