/*
 * Typed references to the views of add_to_wishlist_button_layout, via view binding, with a
 * CardView as root. Both inflate overloads delegate to bind, after attaching the root to the
 * parent by hand when asked. bind takes the root itself as cardFav, then resolves four child ids
 * in a fixed order. It throws a NullPointerException naming the first id it cannot find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class AddToWishlistButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardFav;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final LinearLayout productAddToWishListButton;

  @NonNull
  public final ProgressBar progressFav;

  @NonNull
  public final TextView title;

  private AddToWishlistButtonLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardFav,
      @NonNull ImageView ivFav, @NonNull LinearLayout productAddToWishListButton,
      @NonNull ProgressBar progressFav, @NonNull TextView title) {
    this.rootView = rootView;
    this.cardFav = cardFav;
    this.ivFav = ivFav;
    this.productAddToWishListButton = productAddToWishListButton;
    this.progressFav = progressFav;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToWishlistButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToWishlistButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only provides layout params; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.add_to_wishlist_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToWishlistButtonLayoutBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, for the error message
    int id;
    missingId: {
      // cardFav is the root view itself, so cardFav and getRoot() return the same object. This
      // cast runs before any lookup, so a root that is not a CardView throws ClassCastException
      // instead of the missing-view error.
      CardView cardFav = (CardView) rootView;

      // The order of these lookups decides which missing id is reported when more than one is
      // absent.
      id = R.id.ivFav;
      ImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.product_add_to_wish_list_button;
      LinearLayout productAddToWishListButton = ViewBindings.findChildViewById(rootView, id);
      if (productAddToWishListButton == null) {
        break missingId;
      }

      id = R.id.progressFav;
      ProgressBar progressFav = ViewBindings.findChildViewById(rootView, id);
      if (progressFav == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All four children were found; rootView is passed twice, once as the root and once as
      // cardFav.
      return new AddToWishlistButtonLayoutBinding((CardView) rootView, cardFav, ivFav,
          productAddToWishListButton, progressFav, title);
    }
    // id holds the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
