/*
 * Binds the pre_order_home_list_item layout, whose root is a CardView, to a single ImageView
 * without data binding. The inflate overloads inflate the layout and then call bind, which looks
 * up the image by id and fails if it is absent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class PreOrderHomeListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Private, so instances come only from bind, after the image has been found.
   */
  private PreOrderHomeListItemBinding(@NonNull CardView rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreOrderHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreOrderHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is set, so that adding to the parent
    // happens in the step below. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.pre_order_home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreOrderHomeListItemBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out with id still holding the missing view's id,
    // which the exception then names.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a CardView.
      return new PreOrderHomeListItemBinding((CardView) rootView, ivImg);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
