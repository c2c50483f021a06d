/*
 * Binds the installments dropdown layout, exposing an AppCompatSpinner and its title TextView
 * under a LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind
 * finds the spinner, then the title, and builds the binding only when both exist. Otherwise it
 * throws naming the one it could not find.
 */
package com.zentero.mobile.connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentero.mobile.connect.R;

/**
 * The {@link ViewBinding} class for the {@code opp_layout_installments_dropdown.xml} layout file.
 */
public final class OppLayoutInstallmentsDropdownBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AppCompatSpinner numberOfInstallmentsSpinner;

  @NonNull public final TextView spinnerTitle;

  private OppLayoutInstallmentsDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner numberOfInstallmentsSpinner, @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.numberOfInstallmentsSpinner = numberOfInstallmentsSpinner;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link OppLayoutInstallmentsDropdownBinding} for the provided {@link LayoutInflater}.
   */
  @NonNull
  public static OppLayoutInstallmentsDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false produce an unattached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link OppLayoutInstallmentsDropdownBinding} for the provided {@link LayoutInflater}.
   */
  @NonNull
  public static OppLayoutInstallmentsDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dropdown root itself; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.opp_layout_installments_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OppLayoutInstallmentsDropdownBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The spinner is checked first: if both views are absent, the message names
      // number_of_installments_spinner and spinner_title is never searched.
      id = R.id.number_of_installments_spinner;
      AppCompatSpinner numberOfInstallmentsSpinner = ViewBindings.findChildViewById(view, id);
      if (numberOfInstallmentsSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = ViewBindings.findChildViewById(view, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // Both lookups succeeded here, so neither public field can be null.
      return new OppLayoutInstallmentsDropdownBinding((LinearLayout) view,
          numberOfInstallmentsSpinner, spinnerTitle);
    }
    // Only a break reaches here; id holds the resource ID that was not found.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
