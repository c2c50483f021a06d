/*
 * Holds the views of a shopping-cart protection-service item rooted in a FrameLayout, including a
 * nested binding for the add-protection-service section. inflate produces the tree and calls bind,
 * which looks up eleven children by id in a fixed order. The first of these children is turned
 * into an AddProtectionServiceBinding before the remaining ten are checked. The first absent id
 * aborts bind with a NullPointerException carrying that id's resource name. Otherwise every
 * reference is stored in the public final fields for callers to read.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ShoppingCartProtectionServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Wraps the included add-protection-service section in its own binding rather than a bare view,
   * so callers reach that section's children through this field.
   */
  @NonNull
  public final AddProtectionServiceBinding addProtectionService;

  @NonNull
  public final LinearLayout addedProtectionService;

  @NonNull
  public final ImageView deletePs;

  @NonNull
  public final ImageView imagePs;

  @NonNull
  public final TajwalRegular namePs;

  @NonNull
  public final TajwalRegular pricePs;

  @NonNull
  public final ImageView qtyArrowPs;

  @NonNull
  public final TajwalRegular qtyLabelPs;

  @NonNull
  public final LinearLayout qtyLayoutPs;

  @NonNull
  public final TajwalRegular qtyValuePs;

  @NonNull
  public final TajwalRegular vatCodePs;

  private ShoppingCartProtectionServiceBinding(@NonNull FrameLayout rootView,
      @NonNull AddProtectionServiceBinding addProtectionService,
      @NonNull LinearLayout addedProtectionService, @NonNull ImageView deletePs,
      @NonNull ImageView imagePs, @NonNull TajwalRegular namePs, @NonNull TajwalRegular pricePs,
      @NonNull ImageView qtyArrowPs, @NonNull TajwalRegular qtyLabelPs,
      @NonNull LinearLayout qtyLayoutPs, @NonNull TajwalRegular qtyValuePs,
      @NonNull TajwalRegular vatCodePs) {
    this.rootView = rootView;
    this.addProtectionService = addProtectionService;
    this.addedProtectionService = addedProtectionService;
    this.deletePs = deletePs;
    this.imagePs = imagePs;
    this.namePs = namePs;
    this.pricePs = pricePs;
    this.qtyArrowPs = qtyArrowPs;
    this.qtyLabelPs = qtyLabelPs;
    this.qtyLayoutPs = qtyLayoutPs;
    this.qtyValuePs = qtyValuePs;
    this.vatCodePs = vatCodePs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartProtectionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartProtectionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Because attaching is done separately, the
    // inflater returns the item's own root and bind always receives it. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.shopping_cart_protection_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartProtectionServiceBinding bind(@NonNull View rootView) {
    // Each missing required child records its id and breaks out to the error below.
    int id;
    missingId: {
      View addProtectionService = ViewBindings.findChildViewById(rootView, R.id.add_protection_service);
      if (addProtectionService == null) {
        id = R.id.add_protection_service;
        break missingId;
      }
      // The nested bind runs before any later id in this method is checked. Any failure inside it
      // surfaces here first, ahead of the checks for the remaining ten children.
      AddProtectionServiceBinding binding_addProtectionService = AddProtectionServiceBinding.bind(addProtectionService);
      LinearLayout addedProtectionService = ViewBindings.findChildViewById(rootView, R.id.added_protection_service);
      if (addedProtectionService == null) {
        id = R.id.added_protection_service;
        break missingId;
      }
      ImageView deletePs = ViewBindings.findChildViewById(rootView, R.id.delete_ps);
      if (deletePs == null) {
        id = R.id.delete_ps;
        break missingId;
      }
      ImageView imagePs = ViewBindings.findChildViewById(rootView, R.id.image_ps);
      if (imagePs == null) {
        id = R.id.image_ps;
        break missingId;
      }
      TajwalRegular namePs = ViewBindings.findChildViewById(rootView, R.id.name_ps);
      if (namePs == null) {
        id = R.id.name_ps;
        break missingId;
      }
      TajwalRegular pricePs = ViewBindings.findChildViewById(rootView, R.id.price_ps);
      if (pricePs == null) {
        id = R.id.price_ps;
        break missingId;
      }
      ImageView qtyArrowPs = ViewBindings.findChildViewById(rootView, R.id.qty_arrow_ps);
      if (qtyArrowPs == null) {
        id = R.id.qty_arrow_ps;
        break missingId;
      }
      TajwalRegular qtyLabelPs = ViewBindings.findChildViewById(rootView, R.id.qty_label_ps);
      if (qtyLabelPs == null) {
        id = R.id.qty_label_ps;
        break missingId;
      }
      LinearLayout qtyLayoutPs = ViewBindings.findChildViewById(rootView, R.id.qty_layout_ps);
      if (qtyLayoutPs == null) {
        id = R.id.qty_layout_ps;
        break missingId;
      }
      TajwalRegular qtyValuePs = ViewBindings.findChildViewById(rootView, R.id.qty_value_ps);
      if (qtyValuePs == null) {
        id = R.id.qty_value_ps;
        break missingId;
      }
      TajwalRegular vatCodePs = ViewBindings.findChildViewById(rootView, R.id.vat_code_ps);
      if (vatCodePs == null) {
        id = R.id.vat_code_ps;
        break missingId;
      }
      // All eleven lookups succeeded to reach this point. The cast throws ClassCastException if
      // bind is called on a view that is not a FrameLayout.
      return new ShoppingCartProtectionServiceBinding((FrameLayout) rootView,
          binding_addProtectionService, addedProtectionService, deletePs, imagePs, namePs,
          pricePs, qtyArrowPs, qtyLabelPs, qtyLayoutPs, qtyValuePs, vatCodePs);
    }
    // id names the first missing child in lookup order. If both qty_label_ps and vat_code_ps are
    // absent, the message names qty_label_ps because it is tested earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
