/*
 * Holds typed references to the four card views and four image views of the order_imgs_layout
 * resource, whose root must be a LinearLayout. Callers get an instance through inflate. It
 * inflates the layout without attaching it, adds it to the parent if asked, and passes the root to
 * bind. bind looks up each child by id and either builds the instance or throws, naming the first
 * id it could not find. The fields are final and set once in the private constructor, so a binding
 * always points at the view tree it was bound from.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class OrderImgsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imgCard1;

  @NonNull
  public final CardView imgCard2;

  @NonNull
  public final CardView imgCard3;

  @NonNull
  public final CardView imgCard4;

  @NonNull
  public final ImageView orderImg1;

  @NonNull
  public final ImageView orderImg2;

  @NonNull
  public final ImageView orderImg3;

  @NonNull
  public final ImageView orderImg4;

  /**
   * Private, so the only way in is bind, which has already checked every view for null.
   */
  private OrderImgsLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView imgCard1,
      @NonNull CardView imgCard2, @NonNull CardView imgCard3, @NonNull CardView imgCard4,
      @NonNull ImageView orderImg1, @NonNull ImageView orderImg2, @NonNull ImageView orderImg3,
      @NonNull ImageView orderImg4) {
    this.rootView = rootView;
    this.imgCard1 = imgCard1;
    this.imgCard2 = imgCard2;
    this.imgCard3 = imgCard3;
    this.imgCard4 = imgCard4;
    this.orderImg1 = orderImg1;
    this.orderImg2 = orderImg2;
    this.orderImg3 = orderImg3;
    this.orderImg4 = orderImg4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderImgsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved until a caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderImgsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than the
    // parent. Passing parent still lets the root's layout parameters be built for that parent
    // type.
    View root = inflater.inflate(R.layout.order_imgs_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null even though it is marked @Nullable,
      // or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderImgsLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the listed order. For example, if img_card3 and order_img1 are both absent,
    // img_card1 and img_card2 are found and the exception names img_card3.
    missingId: {
      id = R.id.img_card1;
      CardView imgCard1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard1 == null) {
        break missingId;
      }

      id = R.id.img_card2;
      CardView imgCard2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard2 == null) {
        break missingId;
      }

      id = R.id.img_card3;
      CardView imgCard3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard3 == null) {
        break missingId;
      }

      id = R.id.img_card4;
      CardView imgCard4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCard4 == null) {
        break missingId;
      }

      id = R.id.order_img1;
      ImageView orderImg1 = ViewBindings.findChildViewById(rootView, id);
      if (orderImg1 == null) {
        break missingId;
      }

      id = R.id.order_img2;
      ImageView orderImg2 = ViewBindings.findChildViewById(rootView, id);
      if (orderImg2 == null) {
        break missingId;
      }

      id = R.id.order_img3;
      ImageView orderImg3 = ViewBindings.findChildViewById(rootView, id);
      if (orderImg3 == null) {
        break missingId;
      }

      id = R.id.order_img4;
      ImageView orderImg4 = ViewBindings.findChildViewById(rootView, id);
      if (orderImg4 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new OrderImgsLayoutBinding((LinearLayout) rootView, imgCard1, imgCard2, imgCard3,
          imgCard4, orderImg1, orderImg2, orderImg3, orderImg4);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
