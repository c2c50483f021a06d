/*
 * Binds the international tag card used in the cart. The root card, country text, title text, tag
 * icon and inner layout become final fields. inflate creates the view tree detached, optionally
 * adds it to parent, and then calls bind. bind looks up each child in order and throws, naming the
 * first id it cannot find, so a returned binding always has every field set.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class InternationalTagCartLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, because bind takes it from the root itself.
   */
  @NonNull
  public final CardView cardInternational;

  @NonNull
  public final TajwalBold internationalCountry;

  @NonNull
  public final TajwalRegular internationalTitle;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout lyInternational;

  private InternationalTagCartLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardInternational, @NonNull TajwalBold internationalCountry,
      @NonNull TajwalRegular internationalTitle, @NonNull ImageView ivTag,
      @NonNull LinearLayout lyInternational) {
    this.rootView = rootView;
    this.cardInternational = cardInternational;
    this.internationalCountry = internationalCountry;
    this.internationalTitle = internationalTitle;
    this.ivTag = ivTag;
    this.lyInternational = lyInternational;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InternationalTagCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternationalTagCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without adding
    // the view yet.
    View root = inflater.inflate(R.layout.international_tag_cart_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternationalTagCartLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself is the card. The cast throws ClassCastException if the layout's root is
      // not a CardView, and no missing-id check applies to it.
      CardView cardInternational = (CardView) rootView;

      // Children are checked in this order, and the first null leaves id on that view. Example: if
      // country and title are found but ivTag is absent, the exception names the ivTag resource.
      id = R.id.international_country;
      TajwalBold internationalCountry = ViewBindings.findChildViewById(rootView, id);
      if (internationalCountry == null) {
        break missingId;
      }

      id = R.id.international_title;
      TajwalRegular internationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (internationalTitle == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lyInternational;
      LinearLayout lyInternational = ViewBindings.findChildViewById(rootView, id);
      if (lyInternational == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view.
      return new InternationalTagCartLayoutBinding((CardView) rootView, cardInternational,
          internationalCountry, internationalTitle, ivTag, lyInternational);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
