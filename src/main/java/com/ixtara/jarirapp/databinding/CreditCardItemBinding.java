/*
 * Gives typed access to the views of the credit_card_item layout: a FrameLayout root holding a
 * card image, number and expiry texts, a radio button, a CVV EditText and a LinearLayout. Both
 * inflate overloads create the tree without attaching it and pass the root to bind. bind looks up
 * each required child by id in a fixed order, then either builds the binding or throws naming the
 * first id not found. All fields are final and set once in the private constructor, so one binding
 * always refers to a single inflated tree.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class CreditCardItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final EditText creditCardCvv;

  @NonNull
  public final LinearLayout creditCardCvvLayout;

  @NonNull
  public final TajwalBold creditCardNumber;

  @NonNull
  public final RadioButton creditCardRadioButton;

  @NonNull
  public final TajwalRegular expiryDate;

  private CreditCardItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView cardImage,
      @NonNull EditText creditCardCvv, @NonNull LinearLayout creditCardCvvLayout,
      @NonNull TajwalBold creditCardNumber, @NonNull RadioButton creditCardRadioButton,
      @NonNull TajwalRegular expiryDate) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.creditCardCvv = creditCardCvv;
    this.creditCardCvvLayout = creditCardCvvLayout;
    this.creditCardNumber = creditCardNumber;
    this.creditCardRadioButton = creditCardRadioButton;
    this.expiryDate = expiryDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the inflated root rather than
    // the parent, and the parent only supplies layout params. Attaching is done afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id just tried, so only
    // the first missing view in this order is reported.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.credit_card_cvv;
      EditText creditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCvv == null) {
        break missingId;
      }

      id = R.id.credit_card_cvv_layout;
      LinearLayout creditCardCvvLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCvvLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TajwalBold creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.credit_card_radio_button;
      RadioButton creditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.expiry_date;
      TajwalRegular expiryDate = ViewBindings.findChildViewById(rootView, id);
      if (expiryDate == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      return new CreditCardItemBinding((FrameLayout) rootView, cardImage, creditCardCvv,
          creditCardCvvLayout, creditCardNumber, creditCardRadioButton, expiryDate);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
