/*
 * Holds typed references to the views of the fragment_search_tab layout, so callers can reach them
 * without looking views up by id. Callers get an instance from one of the static inflate
 * overloads, which build a new view tree from that layout, or from bind, which wraps a tree
 * already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take a component. The constructor only stores what
 * it is given, and four of the fields are bindings of included layouts rather than plain views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

/**
 * Abstract, so a subclass finds the views and hands them to the protected constructor; every field
 * is final and is set once there.
 */
public abstract class FragmentSearchTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContainer;

  /**
   * This is a nested binding for the included search_view layout, not a view; reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final SearchViewBinding lyHeader;

  /**
   * Nested binding of the included empty_view layout, held like lyHeader.
   */
  @NonNull
  public final EmptyViewBinding lyNoSearch;

  @NonNull
  public final LinearLayout lyProducts;

  @NonNull
  public final FilterLayoutBinding lySetting;

  @NonNull
  public final CompareStickyLayoutBinding lyStickyCompare;

  @NonNull
  public final ProgressBar pgLoadMore;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvQuickFilters;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the concrete subclass
   * passes 4, one for each included binding.
   */
  protected FragmentSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContainer, SearchViewBinding lyHeader, EmptyViewBinding lyNoSearch,
      LinearLayout lyProducts, FilterLayoutBinding lySetting,
      CompareStickyLayoutBinding lyStickyCompare, ProgressBar pgLoadMore, ProgressBar progress,
      RecyclerView recycler, RelativeLayout rlSearch, RecyclerView rvProducts,
      RecyclerView rvQuickFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContainer = lyContainer;
    this.lyHeader = lyHeader;
    this.lyNoSearch = lyNoSearch;
    this.lyProducts = lyProducts;
    this.lySetting = lySetting;
    this.lyStickyCompare = lyStickyCompare;
    this.pgLoadMore = pgLoadMore;
    this.progress = progress;
    this.recycler = recycler;
    this.rlSearch = rlSearch;
    this.rvProducts = rvProducts;
    this.rvQuickFilters = rvQuickFilters;
  }

  /**
   * root supplies layout params for the new tree, and when attachToRoot is true the tree is also
   * added to root.
   */
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTabBinding>inflateInternal(inflater, R.layout.fragment_search_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchTabBinding>inflateInternal(inflater, R.layout.fragment_search_tab, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_search_tab, because the lookup is keyed
   * by that layout id.
   */
  public static FragmentSearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchTabBinding)bind(component, view, R.layout.fragment_search_tab);
  }
}
