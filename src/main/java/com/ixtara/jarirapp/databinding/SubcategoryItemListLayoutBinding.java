/*
 * Binds the subcategory_item_list_layout layout, rooted at a CardView, to fields for its arrow
 * image and category text. bind reuses the root as card and throws a NullPointerException naming
 * whichever of ivArrow or tvCategory it first finds missing.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class SubcategoryItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind fills both from the one root.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TajwalBold tvCategory;

  private SubcategoryItemListLayoutBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView ivArrow, @NonNull TajwalBold tvCategory) {
    this.rootView = rootView;
    this.card = card;
    this.ivArrow = ivArrow;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubcategoryItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubcategoryItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout parameters. attachToParent true
    // adds the root afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.subcategory_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubcategoryItemListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a CardView throws ClassCastException rather
      // than reporting a missing id.
      CardView card = (CardView) rootView;

      // ivArrow is checked before tvCategory, so a layout missing both reports ivArrow.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TajwalBold tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new SubcategoryItemListLayoutBinding((CardView) rootView, card, ivArrow, tvCategory);
    }
    // id still holds whichever lookup broke, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
