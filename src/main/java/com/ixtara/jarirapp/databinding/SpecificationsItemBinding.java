/*
 * Abstract binding for specifications_item that exposes a regular-face label text, an image view
 * and a bold value text. The protected constructor takes the three views from the concrete
 * subclass and keeps them in fixed fields. Static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with this layout id. They default to DataBindingUtil's
 * component when none is passed.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for specifications_item. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class SpecificationsItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular labelText;

  @NonNull
  public final ImageView separatorImage;

  @NonNull
  public final TajwalBold valueText;

  /**
   * The order follows the subclass's slots: label 1, separator 2, value 3.
   */
  protected SpecificationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalRegular labelText, ImageView separatorImage, TajwalBold valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.separatorImage = separatorImage;
    this.valueText = valueText;
  }

  @NonNull
  public static SpecificationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static SpecificationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecificationsItemBinding>inflateInternal(inflater, R.layout.specifications_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecificationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static SpecificationsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent, and no layout params taken from one.
    return ViewDataBinding.<SpecificationsItemBinding>inflateInternal(inflater, R.layout.specifications_item, null, false, component);
  }

  public static SpecificationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static SpecificationsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated specifications_item layout.
    return (SpecificationsItemBinding)bind(component, view, R.layout.specifications_item);
  }
}
