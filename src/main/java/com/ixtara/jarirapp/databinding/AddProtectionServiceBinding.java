/*
 * Typed view references for the add_protection_service layout, using view binding rather than data
 * binding. Both inflate overloads inflate without attaching, add the root to the parent themselves
 * when asked, and pass it to bind. bind looks up each required child by id and builds the
 * instance. The root must be a LinearLayout, because bind casts it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class AddProtectionServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox addPsCheckbox;

  @NonNull
  public final TajwalRegular addPsPrice;

  @NonNull
  public final LinearLayout psLearnMore;

  private AddProtectionServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox addPsCheckbox, @NonNull TajwalRegular addPsPrice,
      @NonNull LinearLayout psLearnMore) {
    this.rootView = rootView;
    this.addPsCheckbox = addPsCheckbox;
    this.addPsPrice = addPsPrice;
    this.psLearnMore = psLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProtectionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProtectionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params, while attaching is
    // done on the next line. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_protection_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProtectionServiceBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, for the error message
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the missing view, so one
    // error path serves all three lookups.
    missingId: {
      id = R.id.add_ps_checkbox;
      CheckBox addPsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addPsCheckbox == null) {
        break missingId;
      }

      id = R.id.add_ps_price;
      TajwalRegular addPsPrice = ViewBindings.findChildViewById(rootView, id);
      if (addPsPrice == null) {
        break missingId;
      }

      id = R.id.ps_learn_more;
      LinearLayout psLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (psLearnMore == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AddProtectionServiceBinding((LinearLayout) rootView, addPsCheckbox, addPsPrice,
          psLearnMore);
    }
    // getResourceName turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
