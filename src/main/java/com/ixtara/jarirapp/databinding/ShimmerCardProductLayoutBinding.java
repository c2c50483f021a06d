/*
 * Wraps the shimmer_card_product_layout tree, whose root is a CardView. No child views are looked
 * up, so getRoot is the only way in.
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

public final class ShimmerCardProductLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ShimmerCardProductLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerCardProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerCardProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_card_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerCardProductLayoutBinding bind(@NonNull View rootView) {
    // A null root is the only failure checked here; a root that is not a CardView fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerCardProductLayoutBinding((CardView) rootView);
  }
}
