/*
 * Typed holder for the three views of quara99_details_item_layout: a container LinearLayout and a
 * buy-now card with its bold text. Callers get an instance from the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding and cast the returned binding to this type.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Abstract; instances come from a subclass constructor that supplies the views it found.
 */
public abstract class Quara99DetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView quaraBuyNowButton;

  @NonNull
  public final TajwalBold quaraBuyNowText;

  @NonNull
  public final LinearLayout quaraDetailsLayoutContainer;

  /**
   * Subclasses must pass the three views in this order; the constructor only stores them.
   */
  protected Quara99DetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView quaraBuyNowButton, TajwalBold quaraBuyNowText,
      LinearLayout quaraDetailsLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quaraBuyNowButton = quaraBuyNowButton;
    this.quaraBuyNowText = quaraBuyNowText;
    this.quaraDetailsLayoutContainer = quaraDetailsLayoutContainer;
  }

  @NonNull
  public static Quara99DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Quara99DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
    // root must be non-null when attachToRoot is true, because the view is then added to it.
    return ViewDataBinding.<Quara99DetailsItemLayoutBinding>inflateInternal(inflater, R.layout.quara99_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Quara99DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the root element's layout_
    // attributes produce no layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Quara99DetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Quara99DetailsItemLayoutBinding>inflateInternal(inflater, R.layout.quara99_details_item_layout, null, false, component);
  }

  /**
   * view must have been inflated from quara99_details_item_layout for the cast in the overload to
   * succeed.
   */
  public static Quara99DetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Quara99DetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Quara99DetailsItemLayoutBinding)bind(component, view, R.layout.quara99_details_item_layout);
  }
}
