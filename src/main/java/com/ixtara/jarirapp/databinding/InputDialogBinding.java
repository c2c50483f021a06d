/*
 * Holds direct references to the input dialog's title, message and text field after checking that
 * each one exists under the inflated root. inflate builds the view tree and passes it to bind.
 * bind looks the three children up in a fixed order and either returns a binding or throws, naming
 * the first id it could not find.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold dialogTitle;

  @NonNull
  public final TajwalRegular inputMessage;

  @NonNull
  public final EditText inputText;

  private InputDialogBinding(@NonNull LinearLayout rootView, @NonNull TajwalBold dialogTitle,
      @NonNull TajwalRegular inputMessage, @NonNull EditText inputText) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.inputMessage = inputMessage;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root's layout params still come from parent when parent
    // is given, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TajwalBold dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.input_message;
      TajwalRegular inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new InputDialogBinding((LinearLayout) rootView, dialogTitle, inputMessage, inputText);
    }
    // id still holds the last id tried. Example: if dialog_title is found but input_message is
    // not, the message names the input_message resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
