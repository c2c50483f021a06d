/*
 * Wraps one inflated list-item row whose root is a LinearLayout, giving typed access to its arrow
 * and info images and its header, body and clear text views. Each inflate overload ends in bind,
 * and bind can also be called on an existing view. bind resolves every child by id before the
 * object is built, so a constructed binding never holds a null view. A missing child fails the
 * whole bind with a NullPointerException naming that id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Generated interface implementation for layout: `res/layout/filter_parent_values_view_list_item.xml`.
 */
public final class FilterParentValuesViewListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * This is the same object as the root: bind assigns the cast root view here, so getRoot() and
   * container are one view.
   */
  @NonNull public final LinearLayout container;

  @NonNull public final ImageView ivArrow;

  @NonNull public final ImageView ivInfo;

  @NonNull public final TajwalRegular tvClear;

  @NonNull public final TajwalBold tvHeader;

  @NonNull public final TajwalRegular tvText;

  private FilterParentValuesViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView ivArrow, @NonNull ImageView ivInfo,
      @NonNull TajwalRegular tvClear, @NonNull TajwalBold tvHeader,
      @NonNull TajwalRegular tvText) {
    this.rootView = rootView;
    this.container = container;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.tvClear = tvClear;
    this.tvHeader = tvHeader;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterParentValuesViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterParentValuesViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout parameters. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.filter_parent_values_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterParentValuesViewListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TajwalRegular tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TajwalBold tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvText;
      TajwalRegular tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FilterParentValuesViewListItemBinding((LinearLayout) rootView, container, ivArrow,
          ivInfo, tvClear, tvHeader, tvText);
    }
    // id still holds the last id tried. For example, if ivArrow and ivInfo resolve but tvClear
    // does not, the message names tvClear's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
