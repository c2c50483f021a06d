/*
 * Wraps the login_error layout as a plain view binding: a root LinearLayout, two TajwalRegular
 * text views and an ImageView, with no observable state. The inflate overloads create the tree,
 * and bind finds the three children by id. If a child is absent, bind throws a
 * NullPointerException naming the first missing id. LoginSheetBindingImpl uses bind to wrap this
 * layout where it appears inside the login sheet.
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

public final class LoginErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular errorMessage;

  @NonNull
  public final TajwalRegular errorTitle;

  @NonNull
  public final ImageView removeIcon;

  private LoginErrorBinding(@NonNull LinearLayout rootView, @NonNull TajwalRegular errorMessage,
      @NonNull TajwalRegular errorTitle, @NonNull ImageView removeIcon) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching happens afterwards through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginErrorBinding bind(@NonNull View rootView) {
    // Tracks the id of the first missing child view for the error message.
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id holding the view that was
    // not found. For example, a missing remove_icon exits with id set to R.id.remove_icon.
    missingId: {
      id = R.id.error_message;
      TajwalRegular errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.error_title;
      TajwalRegular errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout.
      return new LoginErrorBinding((LinearLayout) rootView, errorMessage, errorTitle, removeIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
