package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Typed view holder for R.layout.fragment_elastic_confirmation_page. Each final field holds one
 * view with an id in that layout, set once in the constructor and never reassigned.
 */
public abstract class FragmentElasticConfirmationPageBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final ProgressBar confirmationProgress;

  @NonNull
  public final RecyclerView extrasRecycler;

  @NonNull
  public final FrameLayout frameGoCart;

  @NonNull
  public final MaterialButton goToCartButton;

  @NonNull
  public final LinearLayout lyMainProduct;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout space;

  @NonNull
  public final TajwalBold successText;

  /**
   * _localFieldCount is how many observable local fields the subclass tracks. The view arguments
   * must match the field order, because a swap of two same-typed views, such as the two
   * RecyclerViews, would still compile.
   */
  protected FragmentElasticConfirmationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout closeButton, ProgressBar confirmationProgress,
      RecyclerView extrasRecycler, FrameLayout frameGoCart, MaterialButton goToCartButton,
      LinearLayout lyMainProduct, RecyclerView productRecycler, RelativeLayout rlContainer,
      NestedScrollView scroll, LinearLayout space, TajwalBold successText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmationProgress = confirmationProgress;
    this.extrasRecycler = extrasRecycler;
    this.frameGoCart = frameGoCart;
    this.goToCartButton = goToCartButton;
    this.lyMainProduct = lyMainProduct;
    this.productRecycler = productRecycler;
    this.rlContainer = rlContainer;
    this.scroll = scroll;
    this.space = space;
    this.successText = successText;
  }

  @NonNull
  public static FragmentElasticConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is true, the inflated layout
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentElasticConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Root still supplies layout params when attachToRoot is false, so a parent passed here
    // changes how the returned view is sized.
    return ViewDataBinding.<FragmentElasticConfirmationPageBinding>inflateInternal(inflater, R.layout.fragment_elastic_confirmation_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElasticConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent. See the overload below for what that means.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentElasticConfirmationPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<FragmentElasticConfirmationPageBinding>inflateInternal(inflater, R.layout.fragment_elastic_confirmation_page, null, false, component);
  }

  @NonNull
  public static FragmentElasticConfirmationPageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_elastic_confirmation_page, because the
    // binding is looked up from that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentElasticConfirmationPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout, so a view from any other layout cannot be
    // bound through this method.
    return (FragmentElasticConfirmationPageBinding)bind(component, view, R.layout.fragment_elastic_confirmation_page);
  }
}
