/*
 * Binds the text-input row layout: a Material TextInputLayout, a CheckoutEditText and a helper
 * CheckoutTextView under a LinearLayout root. Inflation always goes through bind. bind resolves
 * the three views in a fixed order and returns a binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zentero.mobile.connect.R;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutEditText;
import com.zentero.mobile.connect.checkout.dialog.view.CheckoutTextView;

/** The {@link ViewBinding} class for the {@code opp_layout_input.xml} layout file. */
public final class OppLayoutInputBinding implements ViewBinding {
  /**
   * bind's cast to LinearLayout means the view passed in must be this layout's root, not one of
   * its children.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final CheckoutEditText editText;

  @NonNull public final CheckoutTextView helperTextView;

  @NonNull public final TextInputLayout textInputLayout;

  private OppLayoutInputBinding(@NonNull LinearLayout rootView, @NonNull CheckoutEditText editText,
      @NonNull CheckoutTextView helperTextView, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.helperTextView = helperTextView;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** Inflates {@link OppLayoutInputBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppLayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  /** Inflates {@link OppLayoutInputBinding} for the provided {@link LayoutInflater}. */
  @NonNull
  public static OppLayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the row root reaches bind; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.opp_layout_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppLayoutInputBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // edit_text is checked first, so a row missing both the edit text and the input layout
      // reports edit_text.
      id = R.id.edit_text;
      CheckoutEditText editText = ViewBindings.findChildViewById(view, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.helper_text_view;
      CheckoutTextView helperTextView = ViewBindings.findChildViewById(view, id);
      if (helperTextView == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      // findChildViewById searches below the root, so text_input_layout can sit anywhere in the
      // row's tree, including around edit_text.
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every public field is set.
      return new OppLayoutInputBinding((LinearLayout) view, editText, helperTextView, textInputLayout);
    }
    // id still holds whichever ID failed last, and getResourceName turns it into a readable name
    // for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
