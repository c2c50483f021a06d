/*
 * Declares the activity_help binding type with eleven view fields (one ImageView, six
 * LinearLayouts, three TajwalRegular views and a CheckoutInputField) and the static ways to create
 * it. Inflation goes through ViewDataBinding.inflateInternal and binding an existing view goes
 * through ViewDataBinding.bind, both keyed on R.layout.activity_help. The constructor only stores
 * what the implementation class found during mapping.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for activity_help. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final TajwalRegular callText;

  @NonNull
  public final LinearLayout contactUs;

  /**
   * This field is typed as the app's CheckoutInputField, and the mapped view must be of that class
   * or the Java cast in the implementation throws.
   */
  @NonNull
  public final CheckoutInputField email;

  @NonNull
  public final TajwalRegular emailText;

  @NonNull
  public final LinearLayout faqs;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final TajwalRegular privacyPolicy;

  @NonNull
  public final LinearLayout returnExchange;

  @NonNull
  public final LinearLayout termsOfService;

  /**
   * The argument order is fixed by the subclass call, where views arrive in the order of their
   * mapping slots 1 to 11, so adding a view means changing both this signature and that call.
   */
  protected ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, LinearLayout call, TajwalRegular callText, LinearLayout contactUs, CheckoutInputField email, TajwalRegular emailText, LinearLayout faqs, LinearLayout policy, TajwalRegular privacyPolicy, LinearLayout returnExchange, LinearLayout termsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.call = call;
    this.callText = callText;
    this.contactUs = contactUs;
    this.email = email;
    this.emailText = emailText;
    this.faqs = faqs;
    this.policy = policy;
    this.privacyPolicy = privacyPolicy;
    this.returnExchange = returnExchange;
    this.termsOfService = termsOfService;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root, and with false root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root are not applied and the view is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  public static ActivityHelpBinding bind(@NonNull View view) {
    // This wraps a view already inflated from activity_help, and the layout id passed on decides
    // which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
