/*
 * Wraps the dialog_renewal layout using plain view binding, with no data binding runtime involved.
 * inflate creates the layout, optionally adds it to a parent, and then goes through bind. bind
 * looks up the four required child views by id and stores them together with the FrameLayout root.
 * If any of them is absent, bind throws a NullPointerException naming the first missing id, so all
 * four must exist under the root.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class DialogRenewalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TajwalRegular dialogAgree;

  @NonNull
  public final TajwalRegular dialogCancel;

  @NonNull
  public final TajwalBold dialogTitle;

  @NonNull
  public final RecyclerView list;

  private DialogRenewalBinding(@NonNull FrameLayout rootView, @NonNull TajwalRegular dialogAgree,
      @NonNull TajwalRegular dialogCancel, @NonNull TajwalBold dialogTitle,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.dialogAgree = dialogAgree;
    this.dialogCancel = dialogCancel;
    this.dialogTitle = dialogTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the parent only supplies layout
    // parameters. Adding the view is done separately below.
    View root = inflater.inflate(R.layout.dialog_renewal, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenewalBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was
    // missing. For example, if dialog_agree is found but dialog_cancel is not, the break carries
    // R.id.dialog_cancel.
    missingId: {
      id = R.id.dialog_agree;
      TajwalRegular dialogAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgree == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      TajwalRegular dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TajwalBold dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise the cast throws.
      return new DialogRenewalBinding((FrameLayout) rootView, dialogAgree, dialogCancel,
          dialogTitle, list);
    }
    // getResourceName gives the full package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
