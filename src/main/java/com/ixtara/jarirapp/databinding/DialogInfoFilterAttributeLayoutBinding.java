/*
 * Declares the typed view fields for dialog_info_filter_attribute_layout on top of
 * ViewDataBinding. Every inflate and bind call is routed to the library's inflateInternal or bind
 * helper with that layout id. The overloads without a component fill in DataBindingUtil's default
 * component and delegate, so both kinds of call end in the same library call. Besides the four
 * final view fields, the class adds no state.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class DialogInfoFilterAttributeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalRegular tvTitle;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments are assigned once
   * and stay fixed for the life of the binding.
   */
  protected DialogInfoFilterAttributeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, ImageView ivClose, LinearLayout lyContainer,
      TajwalRegular tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivClose = ivClose;
    this.lyContainer = lyContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogInfoFilterAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogInfoFilterAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library helper inflates the layout and performs the attach itself when attachToRoot is
    // true. A non-null root supplies layout params for the inflated tree.
    return ViewDataBinding.<DialogInfoFilterAttributeLayoutBinding>inflateInternal(inflater, R.layout.dialog_info_filter_attribute_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoFilterAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater) } instead.
   */
  @Deprecated
  @NonNull
  public static DialogInfoFilterAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the tree comes back detached, and its root gets no layout params
    // from a parent.
    return ViewDataBinding.<DialogInfoFilterAttributeLayoutBinding>inflateInternal(inflater, R.layout.dialog_info_filter_attribute_layout, null, false, component);
  }

  public static DialogInfoFilterAttributeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View) } instead.
   */
  @Deprecated
  public static DialogInfoFilterAttributeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding class registered for this layout id and builds it on view.
    // The cast narrows its ViewDataBinding result to this type.
    return (DialogInfoFilterAttributeLayoutBinding)bind(component, view, R.layout.dialog_info_filter_attribute_layout);
  }
}
