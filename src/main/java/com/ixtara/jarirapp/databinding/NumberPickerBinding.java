/*
 * Binds the number_picker layout, a LinearLayout root holding two arrow images, an OK button and a
 * NumberPicker. inflate creates the layout detached, adds it to the parent when asked, and calls
 * bind. bind resolves all four views by id and returns a binding only when each one is found,
 * otherwise it throws with the name of the first missing id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView leftArrow;

  @NonNull
  public final TajwalBold okButton;

  @NonNull
  public final NumberPicker pickerYear;

  @NonNull
  public final AppCompatImageView rightArrow;

  private NumberPickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView leftArrow, @NonNull TajwalBold okButton,
      @NonNull NumberPicker pickerYear, @NonNull AppCompatImageView rightArrow) {
    this.rootView = rootView;
    this.leftArrow = leftArrow;
    this.okButton = okButton;
    this.pickerYear = pickerYear;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.number_picker, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run left_arrow, ok_button, picker_year, right_arrow; if both arrows are absent,
    // left_arrow is the one reported because the search stops at the first miss.
    missingId: {
      id = R.id.left_arrow;
      AppCompatImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TajwalBold okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.picker_year;
      NumberPicker pickerYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerYear == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NumberPickerBinding((LinearLayout) rootView, leftArrow, okButton, pickerYear,
          rightArrow);
    }
    // The id left over from the failed lookup is turned into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
