/*
 * Binds the error_message_cart layout through plain view binding. inflate inflates the layout and
 * passes its root to bind, which looks up two child views by id and wraps them, together with the
 * root, in an immutable holder. The root itself serves as errorContainer, so there are three view
 * fields but only two lookups. If a child view is missing, bind throws a NullPointerException that
 * names the absent id instead of leaving a field null.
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

public final class ErrorMessageCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView errorImg;

  @NonNull
  public final TajwalRegular errorTextView;

  private ErrorMessageCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorContainer, @NonNull ImageView errorImg,
      @NonNull TajwalRegular errorTextView) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.errorImg = errorImg;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorMessageCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorMessageCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it is added by hand afterwards; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.error_message_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorMessageCartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so breaking out of this block leaves id naming
    // the view that was not found. For example, if error_img exists but error_text_view does not,
    // id holds R.id.error_text_view when the message is built.
    missingId: {
      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      LinearLayout errorContainer = (LinearLayout) rootView;

      id = R.id.error_img;
      ImageView errorImg = ViewBindings.findChildViewById(rootView, id);
      if (errorImg == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TajwalRegular errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      return new ErrorMessageCartBinding((LinearLayout) rootView, errorContainer, errorImg,
          errorTextView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
