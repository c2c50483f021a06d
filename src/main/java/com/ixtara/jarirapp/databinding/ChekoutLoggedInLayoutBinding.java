/*
 * Declares the typed view fields for the chekout_logged_in_layout resource and static factories
 * for it. The inflate overloads call ViewDataBinding.inflateInternal with that layout id, the bind
 * overloads the base bind helper, and the variants without a component use DataBindingUtil's
 * default. Instances come from the data binding machinery because the class is abstract.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ChekoutLoggedInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular addressText;

  @NonNull
  public final TajwalRegular emailText;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TajwalBold logoutButton;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular phoneText;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final TajwalBold userNameText;

  /**
   * Only a subclass that has located all eight views calls this; the count argument goes straight
   * to the base class.
   */
  protected ChekoutLoggedInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular addressText, TajwalRegular emailText, LinearLayout line,
      TajwalBold logoutButton, LinearLayout mainLayout, TajwalRegular phoneText,
      AppCompatImageView profileImage, TajwalBold userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.emailText = emailText;
    this.line = line;
    this.logoutButton = logoutButton;
    this.mainLayout = mainLayout;
    this.phoneText = phoneText;
    this.profileImage = profileImage;
    this.userNameText = userNameText;
  }

  @NonNull
  public static ChekoutLoggedInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChekoutLoggedInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChekoutLoggedInLayoutBinding>inflateInternal(inflater, R.layout.chekout_logged_in_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChekoutLoggedInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChekoutLoggedInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent the root has no container layout params and is not added
    // anywhere.
    return ViewDataBinding.<ChekoutLoggedInLayoutBinding>inflateInternal(inflater, R.layout.chekout_logged_in_layout, null, false, component);
  }

  /**
   * The view must come from chekout_logged_in_layout, since the base bind looks up the binding by
   * that layout id.
   */
  public static ChekoutLoggedInLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChekoutLoggedInLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this abstract type, which its concrete subclass extends.
    return (ChekoutLoggedInLayoutBinding)bind(component, view, R.layout.chekout_logged_in_layout);
  }
}
