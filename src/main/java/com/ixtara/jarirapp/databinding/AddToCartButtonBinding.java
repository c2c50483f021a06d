/*
 * Typed references to the image and label of the add_to_cart_button layout, via view binding. Both
 * inflate overloads end in bind, which needs each id to resolve under the root and the root to be
 * a LinearLayout. The overload without a parent returns a detached view that has no layout params
 * from a container.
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

public final class AddToCartButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TajwalBold text;

  private AddToCartButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TajwalBold text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches explicitly below, so bind always receives the same root
    // view returned here.
    View root = inflater.inflate(R.layout.add_to_cart_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartButtonBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, for the error message
    int id;
    // If image is missing, the text lookup never runs, so the error reports only the first absent
    // id.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TajwalBold text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Both lookups succeeded; the root's type is checked only by this cast.
      return new AddToCartButtonBinding((LinearLayout) rootView, image, text);
    }
    // id still holds the value of the failed lookup, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
