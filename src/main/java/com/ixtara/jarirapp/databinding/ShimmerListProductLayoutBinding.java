/*
 * Wraps the shimmer_list_product_layout tree, whose root is a CardView. No child views are looked
 * up, so getRoot is the only access.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixtara.jarirapp.R;

public final class ShimmerListProductLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ShimmerListProductLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created detached so the parent only supplies layout params; attachToParent true adds it
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_list_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListProductLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView; a root of another type fails at the
    // CardView cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerListProductLayoutBinding((CardView) rootView);
  }
}
