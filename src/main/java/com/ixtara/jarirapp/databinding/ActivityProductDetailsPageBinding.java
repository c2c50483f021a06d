/*
 * Exposes the views of activity_product_details_page, plus the binding of its included layout, as
 * typed final fields. Static factories either inflate the layout or attach to a tree already
 * inflated from it. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated variants, which pass R.layout.activity_product_details_page to
 * ViewDataBinding. A concrete subclass fills the fields through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for activity_product_details_page. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ActivityProductDetailsPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView shareIcon;

  /**
   * This is a nested binding rather than a view; the views of the included layout are reached
   * through its own fields.
   */
  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;

  /**
   * Declared as a CardView, so only CardView and View methods are available through this field.
   */
  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TajwalBold toolbarTitle;

  /**
   * Arguments are stored in order; shoppingPreferenceView arrives as a binding object, not a view.
   */
  protected ActivityProductDetailsPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, ProgressBar progress, ImageView shareIcon, ShoppingPreferenceLayoutBinding shoppingPreferenceView, CardView toolbar, TajwalBold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.progress = progress;
    this.shareIcon = shareIcon;
    this.shoppingPreferenceView = shoppingPreferenceView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or whether root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityProductDetailsPageBinding>inflateInternal(inflater, R.layout.activity_product_details_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the root comes back detached, without container layout
    // parameters.
    return ViewDataBinding.<ActivityProductDetailsPageBinding>inflateInternal(inflater, R.layout.activity_product_details_page, null, false, component);
  }

  public static ActivityProductDetailsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityProductDetailsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an activity_product_details_page tree; the result is cast
    // to this type.
    return (ActivityProductDetailsPageBinding)bind(component, view, R.layout.activity_product_details_page);
  }
}
