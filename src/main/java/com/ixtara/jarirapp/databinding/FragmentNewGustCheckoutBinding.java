/*
 * Exposes the fragment_new_gust_checkout layout as four typed fields and supplies inflate and bind
 * factories. One of these fields is the nested RegisterVerificationLayoutBinding of an included
 * layout rather than a plain view. Overloads without a component pass DataBindingUtil's default
 * one to the deprecated variants, which call ViewDataBinding.inflateInternal or bind with the
 * layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class FragmentNewGustCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView loginButton;

  @NonNull
  public final TajwalBold loginText;

  /**
   * Holds the binding of the included verification layout, so its views are reached through this
   * object rather than as direct fields; the Impl fills it from slot 2.
   */
  @NonNull
  public final RegisterVerificationLayoutBinding lyRegisterVerification;

  @NonNull
  public final ImageView profileImage;

  /**
   * The subclass passes 1 for _localFieldCount because the included binding is tracked as one
   * local field.
   */
  protected FragmentNewGustCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView loginButton, TajwalBold loginText,
      RegisterVerificationLayoutBinding lyRegisterVerification, ImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginText = loginText;
    this.lyRegisterVerification = lyRegisterVerification;
    this.profileImage = profileImage;
  }

  @NonNull
  public static FragmentNewGustCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGustCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewGustCheckoutBinding>inflateInternal(inflater, R.layout.fragment_new_gust_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewGustCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewGustCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the returned view is detached, so the caller must
    // attach binding.getRoot().
    return ViewDataBinding.<FragmentNewGustCheckoutBinding>inflateInternal(inflater, R.layout.fragment_new_gust_checkout, null, false, component);
  }

  public static FragmentNewGustCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewGustCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result; the layout id selects the binding matched to this layout.
    return (FragmentNewGustCheckoutBinding)bind(component, view, R.layout.fragment_new_gust_checkout);
  }
}
