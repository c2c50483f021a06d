/*
 * Binds the jarir_discount_card layout to typed fields: a LinearLayout root plus an image, an add
 * button, a number EditText, a wrong-input message and a ProgressBar. The inflate overloads
 * inflate the layout, add it to a parent only on request, then pass the root to bind. bind finds
 * the five children one by one and fails fast with a NullPointerException naming the first ID it
 * could not find. The @NonNull markings on the fields hold because bind builds the object only
 * after every lookup returned a view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class JarirDiscountCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jarirDiscountCardEtImg;

  @NonNull
  public final TajwalRegular jarirDiscountCardNumberAddButton;

  @NonNull
  public final EditText jarirDiscountCardNumberEt;

  @NonNull
  public final TajwalRegular jarirDiscountCardNumberWrongInput;

  @NonNull
  public final ProgressBar jarirDiscountCardProgress;

  /**
   * Private; reachable only from bind, which has already checked every argument for null.
   */
  private JarirDiscountCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView jarirDiscountCardEtImg,
      @NonNull TajwalRegular jarirDiscountCardNumberAddButton,
      @NonNull EditText jarirDiscountCardNumberEt,
      @NonNull TajwalRegular jarirDiscountCardNumberWrongInput,
      @NonNull ProgressBar jarirDiscountCardProgress) {
    this.rootView = rootView;
    this.jarirDiscountCardEtImg = jarirDiscountCardEtImg;
    this.jarirDiscountCardNumberAddButton = jarirDiscountCardNumberAddButton;
    this.jarirDiscountCardNumberEt = jarirDiscountCardNumberEt;
    this.jarirDiscountCardNumberWrongInput = jarirDiscountCardNumberWrongInput;
    this.jarirDiscountCardProgress = jarirDiscountCardProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JarirDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JarirDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach. Adding the
    // view manually keeps the returned root equal to the card itself. attachToParent set to true
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.jarir_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JarirDiscountCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block records in id the lookup being tried, so a break carries that ID out. For
    // example, if jarir_discount_card_progress is missing, the first four lookups succeed and the
    // exception reports the progress bar's resource name.
    missingId: {
      id = R.id.jarir_discount_card_et_img;
      ImageView jarirDiscountCardEtImg = ViewBindings.findChildViewById(rootView, id);
      if (jarirDiscountCardEtImg == null) {
        break missingId;
      }

      id = R.id.jarir_discount_card_number_add_button;
      TajwalRegular jarirDiscountCardNumberAddButton = ViewBindings.findChildViewById(rootView, id);
      if (jarirDiscountCardNumberAddButton == null) {
        break missingId;
      }

      id = R.id.jarir_discount_card_number_et;
      EditText jarirDiscountCardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (jarirDiscountCardNumberEt == null) {
        break missingId;
      }

      id = R.id.jarir_discount_card_number_wrong_input;
      TajwalRegular jarirDiscountCardNumberWrongInput = ViewBindings.findChildViewById(rootView, id);
      if (jarirDiscountCardNumberWrongInput == null) {
        break missingId;
      }

      id = R.id.jarir_discount_card_progress;
      ProgressBar jarirDiscountCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (jarirDiscountCardProgress == null) {
        break missingId;
      }

      // rootView must really be a LinearLayout; the cast throws ClassCastException otherwise.
      return new JarirDiscountCardBinding((LinearLayout) rootView, jarirDiscountCardEtImg,
          jarirDiscountCardNumberAddButton, jarirDiscountCardNumberEt,
          jarirDiscountCardNumberWrongInput, jarirDiscountCardProgress);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
