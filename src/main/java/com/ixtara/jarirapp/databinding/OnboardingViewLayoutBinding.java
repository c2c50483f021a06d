/*
 * Declares typed fields for the fifteen views of onboarding_view_layout: a header, a launch
 * button, a plain view and three numbered groups of card, image, title and text views. The static
 * inflate and bind methods all reach ViewDataBinding, through inflateInternal or the static bind,
 * keyed by the layout resource id. The object they return is the concrete subclass, which fills
 * these final fields through the protected constructor, so callers read views directly from the
 * binding.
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
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class OnboardingViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton btnLaunch;

  @NonNull
  public final CardView cardStep1;

  @NonNull
  public final CardView cardStep2;

  @NonNull
  public final CardView cardStep3;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final TajwalBold tvHeader;

  @NonNull
  public final TajwalRegular tvStep1;

  @NonNull
  public final TajwalRegular tvStep2;

  @NonNull
  public final TajwalRegular tvStep3;

  @NonNull
  public final TajwalBold tvTitle1;

  @NonNull
  public final TajwalBold tvTitle2;

  @NonNull
  public final TajwalBold tvTitle3;

  @NonNull
  public final View view;

  /**
   * Called only by subclasses with views already cast to these types; the base class keeps the
   * root, the binding component and the count of observed fields.
   */
  protected OnboardingViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateMaterialDesignButton btnLaunch, CardView cardStep1, CardView cardStep2,
      CardView cardStep3, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      TajwalBold tvHeader, TajwalRegular tvStep1, TajwalRegular tvStep2, TajwalRegular tvStep3,
      TajwalBold tvTitle1, TajwalBold tvTitle2, TajwalBold tvTitle3, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLaunch = btnLaunch;
    this.cardStep1 = cardStep1;
    this.cardStep2 = cardStep2;
    this.cardStep3 = cardStep3;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.tvHeader = tvHeader;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.view = view;
  }

  @NonNull
  public static OnboardingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; root, when given, also supplies
    // layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding is built, so the result is the subclass
    // registered for onboarding_view_layout.
    return ViewDataBinding.<OnboardingViewLayoutBinding>inflateInternal(inflater, R.layout.onboarding_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout parameters until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnboardingViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OnboardingViewLayoutBinding>inflateInternal(inflater, R.layout.onboarding_view_layout, null, false, component);
  }

  /**
   * The view must be the root of an onboarding_view_layout hierarchy for the result to match this
   * type.
   */
  public static OnboardingViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind receives the layout id to build the matching binding, which
    // is then narrowed to this type.
    return (OnboardingViewLayoutBinding)bind(component, view, R.layout.onboarding_view_layout);
  }
}
