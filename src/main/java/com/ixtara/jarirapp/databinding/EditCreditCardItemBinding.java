/*
 * Holds direct references to the views of the edit_credit_card_item layout: a LinearLayout root
 * with a card image, card number, expiry date and remove icon. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id and builds the holder, or
 * throws naming the first id it could not find.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class EditCreditCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final TajwalBold creditCardNumber;

  @NonNull
  public final TajwalRegular expiryDate;

  @NonNull
  public final ImageView removeIcon;

  private EditCreditCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cardImage,
      @NonNull TajwalBold creditCardNumber, @NonNull TajwalRegular expiryDate,
      @NonNull ImageView removeIcon) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.creditCardNumber = creditCardNumber;
    this.expiryDate = expiryDate;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCreditCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // missing view. For example, if card_image and credit_card_number are found but expiry_date is
    // not, the throw is reached with id equal to R.id.expiry_date.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TajwalBold creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TajwalRegular expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EditCreditCardItemBinding((LinearLayout) rootView, cardImage, creditCardNumber,
          expiryDate, removeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
