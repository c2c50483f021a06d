/*
 * Declares typed references to the views of the checkout_input_field layout, along with static
 * factories that create or attach its binding. Each factory ends in either inflateInternal or the
 * protected bind, both keyed on R.layout.checkout_input_field. The forms without a component pass
 * DataBindingUtil's default component. The concrete subclass locates the views and hands them to
 * the protected constructor, which stores them in final fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.SpinnerEditText;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Callers work with this abstract type and read views through its fields instead of looking them
 * up by ID.
 */
public abstract class CheckoutInputFieldBinding extends ViewDataBinding {
  /**
   * Each view field is final, marked non-null, and assigned exactly once in the constructor.
   */
  @NonNull
  public final AppCompatImageView correctImage;

  @NonNull
  public final AppCompatImageView dropDownImage;

  @NonNull
  public final SpinnerEditText editText;

  @NonNull
  public final AppCompatImageView errorLine;

  @NonNull
  public final TajwalRegular errorMessage;

  @NonNull
  public final TajwalRegular errorMessage1;

  @NonNull
  public final TajwalRegular errorMessage2;

  @NonNull
  public final TajwalRegular errorMessage3;

  @NonNull
  public final TajwalRegular errorMessage4;

  @NonNull
  public final TajwalRegular hintText;

  @NonNull
  public final AppCompatImageView infoImage;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyHint;

  @NonNull
  public final TajwalBold mandatoryText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * The local field count goes to ViewDataBinding. The views follow in alphabetical order of field
   * name, so a subclass must pass them by that position, not by layout order.
   */
  protected CheckoutInputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView correctImage, AppCompatImageView dropDownImage, SpinnerEditText editText,
      AppCompatImageView errorLine, TajwalRegular errorMessage, TajwalRegular errorMessage1,
      TajwalRegular errorMessage2, TajwalRegular errorMessage3, TajwalRegular errorMessage4,
      TajwalRegular hintText, AppCompatImageView infoImage, LinearLayout lyContainer,
      LinearLayout lyHint, TajwalBold mandatoryText, ProgressBar progress,
      RelativeLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctImage = correctImage;
    this.dropDownImage = dropDownImage;
    this.editText = editText;
    this.errorLine = errorLine;
    this.errorMessage = errorMessage;
    this.errorMessage1 = errorMessage1;
    this.errorMessage2 = errorMessage2;
    this.errorMessage3 = errorMessage3;
    this.errorMessage4 = errorMessage4;
    this.hintText = hintText;
    this.infoImage = infoImage;
    this.lyContainer = lyContainer;
    this.lyHint = lyHint;
    this.mandatoryText = mandatoryText;
    this.progress = progress;
    this.rlContainer = rlContainer;
  }

  /**
   * With attachToRoot true the new view is added to root. With false, root only supplies layout
   * parameters, and root may be null.
   */
  @NonNull
  public static CheckoutInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the root, attach flag and explicit component straight to inflateInternal with this
    // layout's ID.
    return ViewDataBinding.<CheckoutInputFieldBinding>inflateInternal(inflater, R.layout.checkout_input_field, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutInputFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no container layout parameters until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutInputFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CheckoutInputFieldBinding>inflateInternal(inflater, R.layout.checkout_input_field, null, false, component);
  }

  @NonNull
  public static CheckoutInputFieldBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CheckoutInputFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from checkout_input_field.
    return (CheckoutInputFieldBinding)bind(component, view, R.layout.checkout_input_field);
  }
}
