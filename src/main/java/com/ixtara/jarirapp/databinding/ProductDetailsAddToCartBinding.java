/*
 * Binds the product_details_add_to_cart layout, whose LinearLayout root holds a new price, an old
 * price, a product image and a product name. bind looks up all four views once, in a fixed order.
 * The first missing view ends the bind with a NullPointerException that names it. Both inflate
 * paths end in bind, so either way the result has been checked the same way.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ProductDetailsAddToCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold pdpAddToCartNewPrice;

  @NonNull
  public final TajwalRegular pdpAddToCartOldPrice;

  @NonNull
  public final ImageView pdpAddToCartProductImage;

  @NonNull
  public final TextView pdpAddToCartProductName;

  /**
   * Private, so only bind creates instances, and it does so only after all four lookups have
   * returned non-null.
   */
  private ProductDetailsAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalBold pdpAddToCartNewPrice, @NonNull TajwalRegular pdpAddToCartOldPrice,
      @NonNull ImageView pdpAddToCartProductImage, @NonNull TextView pdpAddToCartProductName) {
    this.rootView = rootView;
    this.pdpAddToCartNewPrice = pdpAddToCartNewPrice;
    this.pdpAddToCartOldPrice = pdpAddToCartOldPrice;
    this.pdpAddToCartProductImage = pdpAddToCartProductImage;
    this.pdpAddToCartProductName = pdpAddToCartProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root for bind to cast; the parent, if
    // any, still supplies layout params.
    View root = inflater.inflate(R.layout.product_details_add_to_cart, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsAddToCartBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the new price is found but pdp_add_to_cart_old_price is missing, id holds the
    // old price id when the break runs, so the error names the old price and the image and name
    // are never looked up.
    missingId: {
      id = R.id.pdp_add_to_cart_new_price;
      // findChildViewById searches below rootView's children at any depth but does not match
      // rootView itself.
      TajwalBold pdpAddToCartNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (pdpAddToCartNewPrice == null) {
        break missingId;
      }

      id = R.id.pdp_add_to_cart_old_price;
      TajwalRegular pdpAddToCartOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (pdpAddToCartOldPrice == null) {
        break missingId;
      }

      id = R.id.pdp_add_to_cart_product_image;
      ImageView pdpAddToCartProductImage = ViewBindings.findChildViewById(rootView, id);
      if (pdpAddToCartProductImage == null) {
        break missingId;
      }

      id = R.id.pdp_add_to_cart_product_name;
      TextView pdpAddToCartProductName = ViewBindings.findChildViewById(rootView, id);
      if (pdpAddToCartProductName == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other type throws
      // ClassCastException.
      return new ProductDetailsAddToCartBinding((LinearLayout) rootView, pdpAddToCartNewPrice,
          pdpAddToCartOldPrice, pdpAddToCartProductImage, pdpAddToCartProductName);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
