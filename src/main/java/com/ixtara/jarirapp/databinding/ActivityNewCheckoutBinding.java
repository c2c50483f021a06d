/*
 * Exposes the id'd views of the activity_new_checkout layout as typed final fields and supplies
 * static factories that inflate the layout or attach to a tree already inflated from it. Factories
 * without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass R.layout.activity_new_checkout to ViewDataBinding. A
 * concrete subclass then supplies every field through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for activity_new_checkout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityNewCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * This is a separate ProgressBar from loadingBar; nothing here ties the two together.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalBold textProcess;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TajwalBold toolbarTitle;

  /**
   * Fields are assigned in parameter order, so a caller must pass the views in exactly this
   * sequence; _localFieldCount goes to the base class for its observable slots.
   */
  protected ActivityNewCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backArrow, AppCompatImageView backButton, ImageView image, ImageView imageCenter, ProgressBar loadingBar, ProgressBar progressBar, TajwalBold textProcess, LinearLayout titleLayout, TajwalBold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.backButton = backButton;
    this.image = image;
    this.imageCenter = imageCenter;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.textProcess = textProcess;
    this.titleLayout = titleLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component is whatever DataBindingUtil currently holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityNewCheckoutBinding>inflateInternal(inflater, R.layout.activity_new_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityNewCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view carries no container layout
    // parameters.
    return ViewDataBinding.<ActivityNewCheckoutBinding>inflateInternal(inflater, R.layout.activity_new_checkout, null, false, component);
  }

  public static ActivityNewCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityNewCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_new_checkout tree; the base result is cast to
    // this type.
    return (ActivityNewCheckoutBinding)bind(component, view, R.layout.activity_new_checkout);
  }
}
