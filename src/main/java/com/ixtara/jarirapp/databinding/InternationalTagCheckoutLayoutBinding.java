/*
 * Binds the smaller international tag card used at checkout: the root card, a title text and an
 * inner layout. inflate builds the tree without attaching, adds it to parent on request, and then
 * defers to bind. bind resolves the two children in order and returns a binding only when both
 * exist; otherwise it throws with the missing view's resource name.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class InternationalTagCheckoutLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself, not to a child found by id.
   */
  @NonNull
  public final CardView cardInternational;

  @NonNull
  public final TajwalRegular internationalTitle;

  @NonNull
  public final LinearLayout lyInternational;

  private InternationalTagCheckoutLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardInternational, @NonNull TajwalRegular internationalTitle,
      @NonNull LinearLayout lyInternational) {
    this.rootView = rootView;
    this.cardInternational = cardInternational;
    this.internationalTitle = internationalTitle;
    this.lyInternational = lyInternational;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalTagCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalTagCheckoutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so parent only supplies layout params here.
    View root = inflater.inflate(R.layout.international_tag_checkout_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalTagCheckoutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root must be a CardView or this cast throws. It is never null-checked, because the
      // root was passed in.
      CardView cardInternational = (CardView) rootView;

      // Checked before lyInternational, so if both are missing, the exception names
      // international_title.
      id = R.id.international_title;
      TajwalRegular internationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (internationalTitle == null) {
        break missingId;
      }

      id = R.id.lyInternational;
      LinearLayout lyInternational = ViewBindings.findChildViewById(rootView, id);
      if (lyInternational == null) {
        break missingId;
      }

      // Only reached when both children were found.
      return new InternationalTagCheckoutLayoutBinding((CardView) rootView, cardInternational,
          internationalTitle, lyInternational);
    }
    // Uses the id left by the failing lookup to build a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
