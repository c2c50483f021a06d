/*
 * Gives typed access to the views of the jarir_cuopne_card layout: a root LinearLayout and five
 * required children, one EditText, one ImageView and three TajwalRegular views. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and builds the object
 * only when every lookup succeeds. If one is missing, it throws a NullPointerException that names
 * the missing resource, so callers never get a binding with null fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class JarirCuopneCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  public final TajwalRegular jarirCouponAddButton;
  public final EditText jarirCouponEt;
  public final ImageView jarirCouponImg;
  public final TajwalRegular jarirCouponWrongInput;
  public final TajwalRegular sanFransiscoRegular3;

  /**
   * Private, so every instance comes from bind, after all five views were found.
   */
  private JarirCuopneCardBinding(@NonNull LinearLayout rootView,
      TajwalRegular jarirCouponAddButton, EditText jarirCouponEt, ImageView jarirCouponImg,
      TajwalRegular jarirCouponWrongInput, TajwalRegular sanFransiscoRegular3) {
    this.rootView = rootView;
    this.jarirCouponAddButton = jarirCouponAddButton;
    this.jarirCouponEt = jarirCouponEt;
    this.jarirCouponImg = jarirCouponImg;
    this.jarirCouponWrongInput = jarirCouponWrongInput;
    this.sanFransiscoRegular3 = sanFransiscoRegular3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JarirCuopneCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, so no parent layout params are
    // used during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JarirCuopneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterward, so the method
    // returns the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.jarir_cuopne_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JarirCuopneCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that failed.
    // For example, if jarir_coupon_et is absent, the block exits with id set to
    // R.id.jarir_coupon_et, and the later lookups never run.
    missingId: {
      id = R.id.jarir_coupon_add_button;
      TajwalRegular jarirCouponAddButton = ViewBindings.findChildViewById(rootView, id);
      if (jarirCouponAddButton == null) {
        break missingId;
      }

      id = R.id.jarir_coupon_et;
      EditText jarirCouponEt = ViewBindings.findChildViewById(rootView, id);
      if (jarirCouponEt == null) {
        break missingId;
      }

      id = R.id.jarir_coupon_img;
      ImageView jarirCouponImg = ViewBindings.findChildViewById(rootView, id);
      if (jarirCouponImg == null) {
        break missingId;
      }

      id = R.id.jarir_coupon_wrong_input;
      TajwalRegular jarirCouponWrongInput = ViewBindings.findChildViewById(rootView, id);
      if (jarirCouponWrongInput == null) {
        break missingId;
      }

      id = R.id.sanFransiscoRegular3;
      TajwalRegular sanFransiscoRegular3 = ViewBindings.findChildViewById(rootView, id);
      if (sanFransiscoRegular3 == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new JarirCuopneCardBinding((LinearLayout) rootView, jarirCouponAddButton, jarirCouponEt,
          jarirCouponImg, jarirCouponWrongInput, sanFransiscoRegular3);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
