/*
 * Wraps a list row that shows three locations side by side, each with a collection date, cost,
 * distance, framed location area, logo, name, radio button and working hours, numbered 1 to 3.
 * inflate builds the hal_list_item layout and passes its root to bind. bind looks up every
 * required child by id in a fixed order, and all 24 must exist. At the first missing one it throws
 * with that id's resource name, so the constructor only ever receives non-null views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class HalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields share a suffix per slot: collectionDate1, cost1, distance1, location1, logo1, name1,
   * radio1 and workingHours1 all belong to the first location, and so on for 2 and 3.
   */
  @NonNull
  public final TajwalBold collectionDate1;

  @NonNull
  public final TajwalBold collectionDate2;

  @NonNull
  public final TajwalBold collectionDate3;

  @NonNull
  public final TajwalBold cost1;

  @NonNull
  public final TajwalBold cost2;

  @NonNull
  public final TajwalBold cost3;

  @NonNull
  public final TajwalRegular distance1;

  @NonNull
  public final TajwalRegular distance2;

  @NonNull
  public final TajwalRegular distance3;

  @NonNull
  public final FrameLayout location1;

  @NonNull
  public final FrameLayout location2;

  @NonNull
  public final FrameLayout location3;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logo3;

  @NonNull
  public final TajwalRegular name1;

  @NonNull
  public final TajwalRegular name2;

  @NonNull
  public final TajwalRegular name3;

  /**
   * The three radio buttons are separate fields, one per slot, and not members of one group object
   * held here.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioButton radio3;

  @NonNull
  public final TajwalRegular workingHours1;

  @NonNull
  public final TajwalRegular workingHours2;

  @NonNull
  public final TajwalRegular workingHours3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HalListItemBinding(@NonNull LinearLayout rootView, @NonNull TajwalBold collectionDate1,
      @NonNull TajwalBold collectionDate2, @NonNull TajwalBold collectionDate3,
      @NonNull TajwalBold cost1, @NonNull TajwalBold cost2, @NonNull TajwalBold cost3,
      @NonNull TajwalRegular distance1, @NonNull TajwalRegular distance2,
      @NonNull TajwalRegular distance3, @NonNull FrameLayout location1,
      @NonNull FrameLayout location2, @NonNull FrameLayout location3, @NonNull ImageView logo1,
      @NonNull ImageView logo2, @NonNull ImageView logo3, @NonNull TajwalRegular name1,
      @NonNull TajwalRegular name2, @NonNull TajwalRegular name3, @NonNull RadioButton radio1,
      @NonNull RadioButton radio2, @NonNull RadioButton radio3,
      @NonNull TajwalRegular workingHours1, @NonNull TajwalRegular workingHours2,
      @NonNull TajwalRegular workingHours3) {
    this.rootView = rootView;
    this.collectionDate1 = collectionDate1;
    this.collectionDate2 = collectionDate2;
    this.collectionDate3 = collectionDate3;
    this.cost1 = cost1;
    this.cost2 = cost2;
    this.cost3 = cost3;
    this.distance1 = distance1;
    this.distance2 = distance2;
    this.distance3 = distance3;
    this.location1 = location1;
    this.location2 = location2;
    this.location3 = location3;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.workingHours1 = workingHours1;
    this.workingHours2 = workingHours2;
    this.workingHours3 = workingHours3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent to supply layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row's own root and not the parent,
    // which is the view bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.hal_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HalListItemBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so the failure path after the block can name exactly
    // the view that was missing.
    int id;
    // A labeled block. Any break jumps past the return to the throw at the end, and success
    // returns from inside the block.
    missingId: {
      id = R.id.collection_date_1;
      // findChildViewById searches the root's descendants and returns null when no view has that
      // id. The generic return type is inferred as TajwalBold here.
      TajwalBold collectionDate1 = ViewBindings.findChildViewById(rootView, id);
      if (collectionDate1 == null) {
        break missingId;
      }

      id = R.id.collection_date_2;
      TajwalBold collectionDate2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionDate2 == null) {
        break missingId;
      }

      id = R.id.collection_date_3;
      TajwalBold collectionDate3 = ViewBindings.findChildViewById(rootView, id);
      if (collectionDate3 == null) {
        break missingId;
      }

      id = R.id.cost_1;
      TajwalBold cost1 = ViewBindings.findChildViewById(rootView, id);
      if (cost1 == null) {
        break missingId;
      }

      id = R.id.cost_2;
      TajwalBold cost2 = ViewBindings.findChildViewById(rootView, id);
      if (cost2 == null) {
        break missingId;
      }

      id = R.id.cost_3;
      TajwalBold cost3 = ViewBindings.findChildViewById(rootView, id);
      if (cost3 == null) {
        break missingId;
      }

      id = R.id.distance_1;
      TajwalRegular distance1 = ViewBindings.findChildViewById(rootView, id);
      if (distance1 == null) {
        break missingId;
      }

      id = R.id.distance_2;
      TajwalRegular distance2 = ViewBindings.findChildViewById(rootView, id);
      if (distance2 == null) {
        break missingId;
      }

      id = R.id.distance_3;
      TajwalRegular distance3 = ViewBindings.findChildViewById(rootView, id);
      if (distance3 == null) {
        break missingId;
      }

      // The location frames hold each slot's content area, and their lookup order only affects
      // which id is reported when several are missing.
      id = R.id.location_1;
      FrameLayout location1 = ViewBindings.findChildViewById(rootView, id);
      if (location1 == null) {
        break missingId;
      }

      id = R.id.location_2;
      FrameLayout location2 = ViewBindings.findChildViewById(rootView, id);
      if (location2 == null) {
        break missingId;
      }

      id = R.id.location_3;
      FrameLayout location3 = ViewBindings.findChildViewById(rootView, id);
      if (location3 == null) {
        break missingId;
      }

      id = R.id.logo_1;
      ImageView logo1 = ViewBindings.findChildViewById(rootView, id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo_2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo_3;
      ImageView logo3 = ViewBindings.findChildViewById(rootView, id);
      if (logo3 == null) {
        break missingId;
      }

      id = R.id.name_1;
      TajwalRegular name1 = ViewBindings.findChildViewById(rootView, id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.name_2;
      TajwalRegular name2 = ViewBindings.findChildViewById(rootView, id);
      if (name2 == null) {
        break missingId;
      }

      id = R.id.name_3;
      TajwalRegular name3 = ViewBindings.findChildViewById(rootView, id);
      if (name3 == null) {
        break missingId;
      }

      // If, for example, radio_2 were absent, lookups stop here after 20 successes and the message
      // names radio_2. The working-hours views are never searched.
      id = R.id.radio_1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_3;
      RadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = R.id.working_hours_1;
      TajwalRegular workingHours1 = ViewBindings.findChildViewById(rootView, id);
      if (workingHours1 == null) {
        break missingId;
      }

      id = R.id.working_hours_2;
      TajwalRegular workingHours2 = ViewBindings.findChildViewById(rootView, id);
      if (workingHours2 == null) {
        break missingId;
      }

      id = R.id.working_hours_3;
      TajwalRegular workingHours3 = ViewBindings.findChildViewById(rootView, id);
      if (workingHours3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // child has been found.
      return new HalListItemBinding((LinearLayout) rootView, collectionDate1, collectionDate2,
          collectionDate3, cost1, cost2, cost3, distance1, distance2, distance3, location1,
          location2, location3, logo1, logo2, logo3, name1, name2, name3, radio1, radio2, radio3,
          workingHours1, workingHours2, workingHours3);
    }
    // getResourceName returns the full package:type/entry form of the id, which makes the message
    // point at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
