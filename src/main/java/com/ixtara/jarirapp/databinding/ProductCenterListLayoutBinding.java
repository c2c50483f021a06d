/*
 * Binds product_center_list_layout, a LinearLayout root holding a title view and a RecyclerView,
 * and looks both up once in bind. Both inflate overloads inflate without attaching and then add
 * the root by hand, so bind always receives the layout's own root.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class ProductCenterListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold cartListTitle;

  @NonNull
  public final RecyclerView cartRecycler;

  private ProductCenterListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalBold cartListTitle, @NonNull RecyclerView cartRecycler) {
    this.rootView = rootView;
    this.cartListTitle = cartListTitle;
    this.cartRecycler = cartRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCenterListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCenterListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind casts, rather
    // than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.product_center_list_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCenterListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out with id still naming the missing view, so the
    // error below reports the first absent one; success returns from inside the block.
    missingId: {
      id = R.id.cart_list_title;
      TajwalBold cartListTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartListTitle == null) {
        break missingId;
      }

      id = R.id.cart_recycler;
      RecyclerView cartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cartRecycler == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ProductCenterListLayoutBinding((LinearLayout) rootView, cartListTitle,
          cartRecycler);
    }
    // getResourceName gives the full resource name of the missing id, in package:type/entry form,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
