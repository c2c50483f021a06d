/*
 * Exposes the thirteen views of filter_layout as final fields and provides the static factories
 * that inflate the layout or bind a view already built from it. The root is a CardView, held as
 * card. The others are a second CardView, three ImageViews, three LinearLayout containers, four
 * TajwalRegular labels and one TajwalBold label; their names group them into filter, sort and
 * list-view sets. Overloads without a component fetch DataBindingUtil's default component and
 * forward to deprecated twins. Those twins hand the layout id to ViewDataBinding, which creates
 * the concrete subclass.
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
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardFilterCount;

  @NonNull
  public final ImageView ivListView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout lyFilter;

  @NonNull
  public final LinearLayout lyListView;

  @NonNull
  public final LinearLayout lySort;

  @NonNull
  public final TajwalRegular tvFilter;

  @NonNull
  public final TajwalRegular tvFilterCount;

  @NonNull
  public final TajwalRegular tvListView;

  /**
   * The only TajwalBold field; tvSortTitle, beside it, uses TajwalRegular.
   */
  @NonNull
  public final TajwalBold tvSort;

  @NonNull
  public final TajwalRegular tvSortTitle;

  /**
   * Arguments follow alphabetical field order. The three ImageView parameters and the three
   * LinearLayout parameters share types, so a misordered call still compiles but silently swaps
   * views.
   */
  protected FilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CardView cardFilterCount, ImageView ivListView, ImageView ivSearch,
      ImageView ivSort, LinearLayout lyFilter, LinearLayout lyListView, LinearLayout lySort,
      TajwalRegular tvFilter, TajwalRegular tvFilterCount, TajwalRegular tvListView,
      TajwalBold tvSort, TajwalRegular tvSortTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardFilterCount = cardFilterCount;
    this.ivListView = ivListView;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.lyFilter = lyFilter;
    this.lyListView = lyListView;
    this.lySort = lySort;
    this.tvFilter = tvFilter;
    this.tvFilterCount = tvFilterCount;
    this.tvListView = tvListView;
    this.tvSort = tvSort;
    this.tvSortTitle = tvSortTitle;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding subclass that is built around the inflated tree.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and must be added by the caller.
    return ViewDataBinding.<FilterLayoutBinding>inflateInternal(inflater, R.layout.filter_layout, null, false, component);
  }

  public static FilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from filter_layout.
    return (FilterLayoutBinding)bind(component, view, R.layout.filter_layout);
  }
}
