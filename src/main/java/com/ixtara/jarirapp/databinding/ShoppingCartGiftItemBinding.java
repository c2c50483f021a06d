/*
 * Holds direct references to the five required child views of a shopping-cart gift row whose root
 * is a LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order and builds the holder only if every one is present.
 * When a child is absent, bind stops at the first missing id and throws a NullPointerException
 * carrying that id's resource name. A mismatch between the layout and this class therefore fails
 * at bind time rather than on later use of a field.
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

public final class ShoppingCartGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View giftSeparator;

  @NonNull
  public final ImageView shoppingCartGiftImage;

  @NonNull
  public final TajwalBold shoppingCartGiftName;

  @NonNull
  public final TajwalRegular shoppingCartGiftOldPrice;

  @NonNull
  public final TajwalRegular shoppingCartGiftQuantity;

  private ShoppingCartGiftItemBinding(@NonNull LinearLayout rootView, @NonNull View giftSeparator,
      @NonNull ImageView shoppingCartGiftImage, @NonNull TajwalBold shoppingCartGiftName,
      @NonNull TajwalRegular shoppingCartGiftOldPrice,
      @NonNull TajwalRegular shoppingCartGiftQuantity) {
    this.rootView = rootView;
    this.giftSeparator = giftSeparator;
    this.shoppingCartGiftImage = shoppingCartGiftImage;
    this.shoppingCartGiftName = shoppingCartGiftName;
    this.shoppingCartGiftOldPrice = shoppingCartGiftOldPrice;
    this.shoppingCartGiftQuantity = shoppingCartGiftQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent is used only to build layout
    // params and the call returns the inflated root itself. The root is added by hand afterwards.
    // Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.shopping_cart_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartGiftItemBinding bind(@NonNull View rootView) {
    // Each missing required child records its id and breaks out to the error below.
    int id;
    missingId: {
      View giftSeparator = ViewBindings.findChildViewById(rootView, R.id.gift_separator);
      if (giftSeparator == null) {
        id = R.id.gift_separator;
        break missingId;
      }
      ImageView shoppingCartGiftImage = ViewBindings.findChildViewById(rootView, R.id.shopping_cart_gift_image);
      if (shoppingCartGiftImage == null) {
        id = R.id.shopping_cart_gift_image;
        break missingId;
      }
      TajwalBold shoppingCartGiftName = ViewBindings.findChildViewById(rootView, R.id.shopping_cart_gift_name);
      if (shoppingCartGiftName == null) {
        id = R.id.shopping_cart_gift_name;
        break missingId;
      }
      TajwalRegular shoppingCartGiftOldPrice = ViewBindings.findChildViewById(rootView, R.id.shopping_cart_gift_old_price);
      if (shoppingCartGiftOldPrice == null) {
        id = R.id.shopping_cart_gift_old_price;
        break missingId;
      }
      TajwalRegular shoppingCartGiftQuantity = ViewBindings.findChildViewById(rootView, R.id.shopping_cart_gift_quantity);
      if (shoppingCartGiftQuantity == null) {
        id = R.id.shopping_cart_gift_quantity;
        break missingId;
      }
      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ShoppingCartGiftItemBinding((LinearLayout) rootView, giftSeparator,
          shoppingCartGiftImage, shoppingCartGiftName, shoppingCartGiftOldPrice,
          shoppingCartGiftQuantity);
    }
    // Runs only after a break, so id holds the first missing child in lookup order. For example,
    // if both the image and the quantity view are absent, the message names the image id, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
