/*
 * Wraps the empty-orders layout, whose root LinearLayout is also exposed as noOrderEmptyView,
 * together with its one text view. Inflation always ends in bind, which fails at once if the text
 * view is missing.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class OrderEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noOrderEmptyView;

  @NonNull
  public final TajwalRegular noOrderTextView;

  private OrderEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout noOrderEmptyView, @NonNull TajwalRegular noOrderTextView) {
    this.rootView = rootView;
    this.noOrderEmptyView = noOrderEmptyView;
    this.noOrderTextView = noOrderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the root gets the parent's layout params, then adds it
   * by hand. parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static OrderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEmptyViewBinding bind(@NonNull View rootView) {
    LinearLayout noOrderEmptyView = (LinearLayout) rootView;

    // A missing child throws a NullPointerException naming the resource, rather than returning a
    // binding with a null field.
    TajwalRegular noOrderTextView = ViewBindings.findChildViewById(rootView, R.id.no_order_text_view);
    if (noOrderTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.no_order_text_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OrderEmptyViewBinding((LinearLayout) rootView, noOrderEmptyView, noOrderTextView);
  }
}
