/*
 * Holds typed references to the eight views of the dialog_sort_layout layout: a bottom sheet root,
 * a header card, back controls, a container, a sort list, a done button and a title. Static
 * factories inflate that layout or bind an existing view through the data binding runtime. The
 * component-less overloads supply DataBindingUtil's default component, and every path ends in
 * inflateInternal or bind with the same layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class DialogSortLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final StateMaterialDesignButton tvDone;

  @NonNull
  public final TajwalBold tvListView;

  /**
   * Subclasses must pass the views in this order. Fields are final and never reassigned after
   * construction.
   */
  protected DialogSortLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, CardView header, ImageView ivBack, LinearLayout lyBack,
      LinearLayout lyContainer, RecyclerView rvSort, StateMaterialDesignButton tvDone,
      TajwalBold tvListView) {
    // The base class stores the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.header = header;
    this.ivBack = ivBack;
    this.lyBack = lyBack;
    this.lyContainer = lyContainer;
    this.rvSort = rvSort;
    this.tvDone = tvDone;
    this.tvListView = tvListView;
  }

  @NonNull
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_sort_layout and returns whatever binding the runtime creates for that id.
    return ViewDataBinding.<DialogSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_sort_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved and it is left
    // detached.
    return ViewDataBinding.<DialogSortLayoutBinding>inflateInternal(inflater, R.layout.dialog_sort_layout, null, false, component);
  }

  public static DialogSortLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast needed because the base bind returns ViewDataBinding.
    return (DialogSortLayoutBinding)bind(component, view, R.layout.dialog_sort_layout);
  }
}
