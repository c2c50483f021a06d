/*
 * Wraps one inflated accessories_item row so callers reach its image, price, title and add views
 * through typed final fields instead of repeated lookups. Callers either inflate the layout here
 * or pass an already inflated root to bind. bind looks up each child by id once and fails fast if
 * any of them is absent. The fields then point at the same views for the life of the binding.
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

public final class AccessoriesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCrossOfferLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvTitle;

  private AccessoriesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addCrossOfferLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivImg, @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addCrossOfferLayout = addCrossOfferLayout;
    this.ivAdd = ivAdd;
    this.ivImg = ivImg;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoriesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView instead, and with attachToParent true a null parent fails at
    // that call.
    View root = inflater.inflate(R.layout.accessories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoriesItemBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block at the first null, leaving id set to the view that was
    // not found, so falling out of the block always means a failure. For example, if ivImg is
    // absent, id holds R.id.ivImg at the break and the error names that resource.
    missingId: {
      id = R.id.add_cross_offer_layout;
      LinearLayout addCrossOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCrossOfferLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AccessoriesItemBinding((LinearLayout) rootView, addCrossOfferLayout, ivAdd, ivImg,
          tvNewPrice, tvOldPrice, tvTitle);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
