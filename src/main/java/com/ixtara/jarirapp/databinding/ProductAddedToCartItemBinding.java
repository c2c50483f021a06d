/*
 * View-binding holder for a cart item row whose root is a LinearLayout, exposing its product name,
 * image, count, quantity, prices, discount and availability texts, a gifts section with its
 * RecyclerView, and an included layout wrapped in its own binding. inflate builds the layout
 * without attaching it and passes the root to bind, which finds each child by id in a fixed order
 * and throws at the first one missing. The included container is found as a plain View and handed
 * to ConfirmationItemProtectionServiceBinding.bind, so the views inside it are reached through
 * psContainer rather than directly.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ProductAddedToCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular cartDiscount;

  @NonNull
  public final TajwalBold cartNewPrice;

  @NonNull
  public final TajwalRegular cartOldPrice;

  @NonNull
  public final TajwalBold cartProductCount;

  @NonNull
  public final ImageView cartProductImage;

  @NonNull
  public final TajwalBold cartProductName;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final LinearLayout giftsLayout;

  @NonNull
  public final TajwalRegular howToGetThisBook;

  @NonNull
  public final TajwalRegular productQty;

  /**
   * Nested binding for the included container, not a View; the container's inner views are reached
   * through its fields.
   */
  @NonNull
  public final ConfirmationItemProtectionServiceBinding psContainer;

  @NonNull
  public final TajwalRegular shoppingCartProductAvailability;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ProductAddedToCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular cartDiscount, @NonNull TajwalBold cartNewPrice,
      @NonNull TajwalRegular cartOldPrice, @NonNull TajwalBold cartProductCount,
      @NonNull ImageView cartProductImage, @NonNull TajwalBold cartProductName,
      @NonNull RecyclerView giftRecycler, @NonNull LinearLayout giftsLayout,
      @NonNull TajwalRegular howToGetThisBook, @NonNull TajwalRegular productQty,
      @NonNull ConfirmationItemProtectionServiceBinding psContainer,
      @NonNull TajwalRegular shoppingCartProductAvailability) {
    this.rootView = rootView;
    this.cartDiscount = cartDiscount;
    this.cartNewPrice = cartNewPrice;
    this.cartOldPrice = cartOldPrice;
    this.cartProductCount = cartProductCount;
    this.cartProductImage = cartProductImage;
    this.cartProductName = cartProductName;
    this.giftRecycler = giftRecycler;
    this.giftsLayout = giftsLayout;
    this.howToGetThisBook = howToGetThisBook;
    this.productQty = productQty;
    this.psContainer = psContainer;
    this.shoppingCartProductAvailability = shoppingCartProductAvailability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAddedToCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row is inflated detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAddedToCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only for layout params; the view is attached by hand below when
    // requested.
    View root = inflater.inflate(R.layout.product_added_to_cart_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAddedToCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming that view, skipping the return
    // and reaching the throw below.
    missingId: {
      id = R.id.cart_discount;
      TajwalRegular cartDiscount = ViewBindings.findChildViewById(rootView, R.id.cart_discount);
      if (cartDiscount == null) {
        break missingId;
      }

      id = R.id.cart_new_price;
      TajwalBold cartNewPrice = ViewBindings.findChildViewById(rootView, R.id.cart_new_price);
      if (cartNewPrice == null) {
        break missingId;
      }

      id = R.id.cart_old_price;
      TajwalRegular cartOldPrice = ViewBindings.findChildViewById(rootView, R.id.cart_old_price);
      if (cartOldPrice == null) {
        break missingId;
      }

      id = R.id.cart_product_count;
      TajwalBold cartProductCount = ViewBindings.findChildViewById(rootView, R.id.cart_product_count);
      if (cartProductCount == null) {
        break missingId;
      }

      id = R.id.cart_product_image;
      ImageView cartProductImage = ViewBindings.findChildViewById(rootView, R.id.cart_product_image);
      if (cartProductImage == null) {
        break missingId;
      }

      id = R.id.cart_product_name;
      TajwalBold cartProductName = ViewBindings.findChildViewById(rootView, R.id.cart_product_name);
      if (cartProductName == null) {
        break missingId;
      }

      id = R.id.giftRecycler;
      RecyclerView giftRecycler = ViewBindings.findChildViewById(rootView, R.id.giftRecycler);
      if (giftRecycler == null) {
        break missingId;
      }

      id = R.id.gifts_layout;
      LinearLayout giftsLayout = ViewBindings.findChildViewById(rootView, R.id.gifts_layout);
      if (giftsLayout == null) {
        break missingId;
      }

      id = R.id.how_to_get_this_book;
      TajwalRegular howToGetThisBook = ViewBindings.findChildViewById(rootView, R.id.how_to_get_this_book);
      if (howToGetThisBook == null) {
        break missingId;
      }

      id = R.id.product_qty;
      TajwalRegular productQty = ViewBindings.findChildViewById(rootView, R.id.product_qty);
      if (productQty == null) {
        break missingId;
      }

      id = R.id.ps_container;
      // Looked up as a plain View because it is the root of an included layout; its concrete type
      // does not matter here.
      View psContainer = ViewBindings.findChildViewById(rootView, R.id.ps_container);
      if (psContainer == null) {
        break missingId;
      }
      // The nested bind does the lookups inside the container; the null check above covers only
      // the container itself, and the nested binding is discarded if a later lookup in this method
      // fails.
      ConfirmationItemProtectionServiceBinding binding_psContainer = ConfirmationItemProtectionServiceBinding.bind(psContainer);

      id = R.id.shopping_cart_product_availability;
      // Checked after the nested bind, so a missing container is reported before a missing
      // availability text.
      TajwalRegular shoppingCartProductAvailability = ViewBindings.findChildViewById(rootView, R.id.shopping_cart_product_availability);
      if (shoppingCartProductAvailability == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of another type throws ClassCastException here.
      return new ProductAddedToCartItemBinding((LinearLayout) rootView, cartDiscount, cartNewPrice,
          cartOldPrice, cartProductCount, cartProductImage, cartProductName, giftRecycler, giftsLayout,
          howToGetThisBook, productQty, binding_psContainer, shoppingCartProductAvailability);
    }
    // Only the first missing view is named: if cart_new_price and product_qty are both absent, the
    // message ends with the package name followed by :id/cart_new_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
