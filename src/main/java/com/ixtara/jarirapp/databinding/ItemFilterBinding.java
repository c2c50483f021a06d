/*
 * Gives typed, non-null access to the nine views of item_filter and provides the static ways to
 * obtain a binding for them. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.item_filter. bind does the same for a view that is
 * already inflated. The concrete subclass fills the fields through the protected constructor,
 * passing views in the order of its bindings array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.SpinnerEditText;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for item_filter. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView childrenRecyclerview;

  @NonNull
  public final SpinnerEditText edtSearch;

  @NonNull
  public final LinearLayout expandedLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular tvClear;

  @NonNull
  public final TajwalBold tvHeader;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. Each view argument is stored as given, in parameter order. Swapping two arguments of
   * the same type, such as the three LinearLayouts, would silently mix up fields.
   */
  protected ItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView childrenRecyclerview, SpinnerEditText edtSearch, LinearLayout expandedLayout, ImageView ivArrow, ImageView ivInfo, LinearLayout lySearch, LinearLayout mainLayout, TajwalRegular tvClear, TajwalBold tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenRecyclerview = childrenRecyclerview;
    this.edtSearch = edtSearch;
    this.expandedLayout = expandedLayout;
    this.ivArrow = ivArrow;
    this.ivInfo = ivInfo;
    this.lySearch = lySearch;
    this.mainLayout = mainLayout;
    this.tvClear = tvClear;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component. With
    // attachToRoot true the tree is added under root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, so the
    // caller must add it to a view tree.
    return ViewDataBinding.<ItemFilterBinding>inflateInternal(inflater, R.layout.item_filter, null, false, component);
  }

  public static ItemFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so the view must be the root of an item_filter
    // layout.
    return (ItemFilterBinding)bind(component, view, R.layout.item_filter);
  }
}
