/*
 * Exposes the three views of item_sort_layout as final fields, and offers static factories that
 * either inflate the layout or bind a root that is already inflated. The plain inflate and bind
 * overloads add DataBindingUtil.getDefaultComponent() and defer to the deprecated ones. Those call
 * ViewDataBinding with R.layout.item_sort_layout, and the concrete subclass fills the fields
 * through the protected constructor.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for item_sort_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TajwalRegular nameSort;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected ItemSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout frame, ImageView image, TajwalRegular nameSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.image = image;
    this.nameSort = nameSort;
  }

  @NonNull
  public static ItemSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given and attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortLayoutBinding>inflateInternal(inflater, R.layout.item_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSortLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add the
    // returned root itself.
    return ViewDataBinding.<ItemSortLayoutBinding>inflateInternal(inflater, R.layout.item_sort_layout, null, false, component);
  }

  public static ItemSortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_sort_layout tree.
    return (ItemSortLayoutBinding)bind(component, view, R.layout.item_sort_layout);
  }
}
