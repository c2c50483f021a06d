/*
 * Gives typed access to the views of the fragment_delete_acoount layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_delete_acoount, and bind wraps a
 * tree that is already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. A subclass passes the
 * title view it found to the protected constructor, which stores it once.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for fragment_delete_acoount. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class FragmentDeleteAcoountBinding extends ViewDataBinding {
  /**
   * Found by the id tv_title when the tree is mapped; final, so it points at the same view for the
   * life of the binding.
   */
  @NonNull
  public final TajwalBold tvTitle;

  protected FragmentDeleteAcoountBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDeleteAcoountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDeleteAcoountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // caller must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentDeleteAcoountBinding>inflateInternal(inflater, R.layout.fragment_delete_acoount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeleteAcoountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentDeleteAcoountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<FragmentDeleteAcoountBinding>inflateInternal(inflater, R.layout.fragment_delete_acoount, null, false, component);
  }

  public static FragmentDeleteAcoountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentDeleteAcoountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_delete_acoount tree, because the cast assumes the
    // lookup by layout id yields this binding type.
    return (FragmentDeleteAcoountBinding)bind(component, view, R.layout.fragment_delete_acoount);
  }
}
