/*
 * Gives typed handles to four views of compare_sticky_layout: two StateMaterialDesignButton views,
 * a LinearLayout and a TajwalBold view. The static inflate overloads and bind are the entry
 * points, and each delegates to ViewDataBinding, which builds the concrete subclass. That subclass
 * passes the four views found in the tree to the protected constructor, which stores them in final
 * fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for compare_sticky_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class CompareStickyLayoutBinding extends ViewDataBinding {
  /**
   * The four fields correspond to the ids btn_clear, btn_show_compare, ly_compare and tv_compare;
   * each is set once in the constructor.
   */
  @NonNull
  public final StateMaterialDesignButton btnClear;

  @NonNull
  public final StateMaterialDesignButton btnShowCompare;

  @NonNull
  public final LinearLayout lyCompare;

  @NonNull
  public final TajwalBold tvCompare;

  /**
   * Parameter order must match the slot order the subclass passes, 1 through 4; otherwise a view
   * would be cast to the wrong type.
   */
  protected CompareStickyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, StateMaterialDesignButton btnClear, StateMaterialDesignButton btnShowCompare, LinearLayout lyCompare, TajwalBold tvCompare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnShowCompare = btnShowCompare;
    this.lyCompare = lyCompare;
    this.tvCompare = tvCompare;
  }

  @NonNull
  public static CompareStickyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. A non-null root gives the new view layout parameters, and
    // attachToRoot decides whether it is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareStickyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates compare_sticky_layout and returns the binding created for its root.
    return ViewDataBinding.<CompareStickyLayoutBinding>inflateInternal(inflater, R.layout.compare_sticky_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareStickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing null and false to the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CompareStickyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CompareStickyLayoutBinding>inflateInternal(inflater, R.layout.compare_sticky_layout, null, false, component);
  }

  /**
   * The given view must be the root of compare_sticky_layout, because the result is cast to this
   * binding type.
   */
  public static CompareStickyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CompareStickyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompareStickyLayoutBinding)bind(component, view, R.layout.compare_sticky_layout);
  }
}
