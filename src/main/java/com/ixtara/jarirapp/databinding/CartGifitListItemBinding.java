/*
 * Binds the cart_gifit_list_item layout, a LinearLayout root holding a gift image and a gift name
 * text view. bind checks each required child in turn. It either returns a binding or throws,
 * naming the first missing view.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class CartGifitListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TajwalRegular giftName;

  private CartGifitListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImage,
      @NonNull TajwalRegular giftName) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftName = giftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartGifitListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartGifitListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added to parent separately, so a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_gifit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartGifitListItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // The labelled block lets any missing view jump straight to the error path. id is set before
    // each lookup so that, after the break, it names the view that was not found.
    missingId: {
      // giftImage is checked first, so when both views are missing the message names giftImage.
      id = R.id.giftImage;
      // Searches the root's child views for this id; null means none has it.
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftName;
      TajwalRegular giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast.
      return new CartGifitListItemBinding((LinearLayout) rootView, giftImage, giftName);
    }
    // Turns the numeric id into its full resource name, of the form package:id/giftName, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
