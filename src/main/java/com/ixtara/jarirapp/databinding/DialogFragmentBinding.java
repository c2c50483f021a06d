/*
 * Turns the dialog_fragment layout into one holder of typed view references. inflate builds the
 * view tree and hands its root to bind. bind looks up the title, search field, error text and list
 * by id and stores them with the root in final fields, so the holder never changes after it is
 * built.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.SpinnerEditText;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class DialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold dialogTitle;

  @NonNull
  public final SpinnerEditText edtSearch;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView list;

  private DialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalBold dialogTitle, @NonNull SpinnerEditText edtSearch,
      @NonNull TextView errorMessage, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.edtSearch = edtSearch;
    this.errorMessage = errorMessage;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and attaching
    // is left to the next step. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so after any break id still names the view that was
    // not found. The checks run title, search, error, list, so the first absent view in that order
    // is the one reported. For example, if the title exists but edtSearch does not, the exception
    // message ends with edtSearch's resource name.
    missingId: {
      id = R.id.dialog_title;
      TajwalBold dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      SpinnerEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a LinearLayout, and the four children must
      // already have passed their null checks.
      return new DialogFragmentBinding((LinearLayout) rootView, dialogTitle, edtSearch,
          errorMessage, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
