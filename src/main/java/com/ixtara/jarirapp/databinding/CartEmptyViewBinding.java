/*
 * Binds the cart_empty_view layout, whose root LinearLayout is the only exposed view, so getRoot
 * and emptyShoppingCartLayout return the same object.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class CartEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyShoppingCartLayout;

  private CartEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyShoppingCartLayout) {
    this.rootView = rootView;
    this.emptyShoppingCartLayout = emptyShoppingCartLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards only when asked; if attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cart_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartEmptyViewBinding bind(@NonNull View rootView) {
    // The explicit check makes a null view fail with a NullPointerException naming rootView,
    // instead of producing a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the empty-cart layout; a view that is not a LinearLayout makes this cast
    // throw ClassCastException.
    LinearLayout emptyShoppingCartLayout = (LinearLayout) rootView;

    return new CartEmptyViewBinding((LinearLayout) rootView, emptyShoppingCartLayout);
  }
}
