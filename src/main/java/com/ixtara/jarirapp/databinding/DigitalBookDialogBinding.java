/*
 * Wraps the digital_book_dialog layout with plain view binding. inflate creates the view,
 * optionally adds it to a parent, and then calls bind. bind looks up the image and message views
 * by id, or throws a NullPointerException naming the first one missing.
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

public final class DigitalBookDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogImageview;

  @NonNull
  public final TajwalBold message;

  private DigitalBookDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogImageview, @NonNull TajwalBold message) {
    this.rootView = rootView;
    this.dialogImageview = dialogImageview;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalBookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalBookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.digital_book_dialog, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true would fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalBookDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If
    // dialog_imageview is found but message is not, the error names R.id.message.
    missingId: {
      id = R.id.dialog_imageview;
      ImageView dialogImageview = ViewBindings.findChildViewById(rootView, id);
      if (dialogImageview == null) {
        break missingId;
      }

      id = R.id.message;
      TajwalBold message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DigitalBookDialogBinding((LinearLayout) rootView, dialogImageview, message);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
