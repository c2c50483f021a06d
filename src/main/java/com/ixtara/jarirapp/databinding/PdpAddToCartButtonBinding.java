/*
 * Holds direct references to the views of pdp_add_to_cart_button without data binding. inflate
 * creates the view tree and delegates to bind. bind looks up each required child by ID and either
 * builds the holder or throws, naming the first missing view. The root CardView serves both as the
 * root and as the card field.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class PdpAddToCartButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lyAddToCart;

  @NonNull
  public final ProgressBar progressAddCart;

  @NonNull
  public final TajwalBold text;

  private PdpAddToCartButtonBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView image, @NonNull LinearLayout lyAddToCart,
      @NonNull ProgressBar progressAddCart, @NonNull TajwalBold text) {
    this.rootView = rootView;
    this.card = card;
    this.image = image;
    this.lyAddToCart = lyAddToCart;
    this.progressAddCart = progressAddCart;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpAddToCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpAddToCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view itself when asked, so the
    // parent still supplies layout params. Passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.pdp_add_to_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpAddToCartButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id holding the
    // view that was not found. For example, if image is found but lyAddToCart is missing, id is
    // R.id.lyAddToCart.
    missingId: {
      // The root itself is the card, so it is cast rather than searched for.
      CardView card = (CardView) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyAddToCart;
      LinearLayout lyAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (lyAddToCart == null) {
        break missingId;
      }

      id = R.id.progressAddCart;
      ProgressBar progressAddCart = ViewBindings.findChildViewById(rootView, id);
      if (progressAddCart == null) {
        break missingId;
      }

      id = R.id.text;
      TajwalBold text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new PdpAddToCartButtonBinding((CardView) rootView, card, image, lyAddToCart,
          progressAddCart, text);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
