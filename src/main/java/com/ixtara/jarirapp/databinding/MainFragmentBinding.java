/*
 * Typed holder for the main_fragment layout: a refresh area with a main RecyclerView, quick-filter
 * and sub-category RecyclerViews, a view-all card and button, a ProgressBar and a shimmer
 * placeholder list. Four fields are bindings of included layouts rather than views (header, empty
 * view, sticky compare bar, filter bar), so their inner views are reached through those nested
 * objects. A subclass constructor supplies every reference once, and the static inflate and bind
 * overloads go to the data binding library with the main_fragment layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CrashFreeSwipeToRefresh;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class MainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardConfigViewAll;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout lyConfigViewAll;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final LinearLayout lyContainerConfig;

  /**
   * A nested binding, not a View: its own views are fields of this object, and its root sits
   * inside lyContainerConfig's tree as set up by the subclass.
   */
  @NonNull
  public final FilterLayoutBinding lyContainerFilter;

  /**
   * Nested binding for the included empty_view layout, following the same pattern as
   * lyContainerFilter.
   */
  @NonNull
  public final EmptyViewBinding lyEmpty;

  @NonNull
  public final HeaderListingLayoutBinding lyHeader;

  @NonNull
  public final LinearLayout lyQuickFilter;

  @NonNull
  public final LinearLayout lyReferesh;

  /**
   * Nested binding for the included compare_sticky_layout; it shares its host view with
   * lyContainerFilter.
   */
  @NonNull
  public final CompareStickyLayoutBinding lyStickyCompare;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CrashFreeSwipeToRefresh refresh;

  @NonNull
  public final RecyclerView rvQuickFilters;

  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  @NonNull
  public final TajwalBold viewAllBtn;

  /**
   * Called only by subclasses; the four nested bindings are passed in already built, alongside the
   * plain views, and _localFieldCount tells ViewDataBinding how many observed fields the subclass
   * registers.
   */
  protected MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardConfigViewAll, LinearLayout header, LinearLayout lyConfigViewAll,
      RelativeLayout lyContainer, LinearLayout lyContainerConfig,
      FilterLayoutBinding lyContainerFilter, EmptyViewBinding lyEmpty,
      HeaderListingLayoutBinding lyHeader, LinearLayout lyQuickFilter, LinearLayout lyReferesh,
      CompareStickyLayoutBinding lyStickyCompare, ProgressBar progress, RecyclerView recyclerView,
      CrashFreeSwipeToRefresh refresh, RecyclerView rvQuickFilters, RecyclerView rvSubCategory,
      ShimmerRecyclerViewX shimmerContainer, TajwalBold viewAllBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardConfigViewAll = cardConfigViewAll;
    this.header = header;
    this.lyConfigViewAll = lyConfigViewAll;
    this.lyContainer = lyContainer;
    this.lyContainerConfig = lyContainerConfig;
    this.lyContainerFilter = lyContainerFilter;
    this.lyEmpty = lyEmpty;
    this.lyHeader = lyHeader;
    this.lyQuickFilter = lyQuickFilter;
    this.lyReferesh = lyReferesh;
    this.lyStickyCompare = lyStickyCompare;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rvQuickFilters = rvQuickFilters;
    this.rvSubCategory = rvSubCategory;
    this.shimmerContainer = shimmerContainer;
    this.viewAllBtn = viewAllBtn;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app set one.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated tree to root; false uses root only for layout parameters.
   */
  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the root gets no container layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentBinding>inflateInternal(inflater, R.layout.main_fragment, null, false, component);
  }

  /**
   * Binds an existing main_fragment view instead of inflating a new one.
   */
  public static MainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from this layout id and the view's tag, so the view must
    // have been inflated from main_fragment.
    return (MainFragmentBinding)bind(component, view, R.layout.main_fragment);
  }
}
