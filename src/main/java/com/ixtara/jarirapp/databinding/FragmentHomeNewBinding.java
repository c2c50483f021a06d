package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CrashFreeSwipeToRefresh;

/**
 * Typed view holder for R.layout.fragment_home_new. lyStickyCompare is the binding of an included
 * layout, not a View.
 */
public abstract class FragmentHomeNewBinding extends ViewDataBinding {

  @NonNull
  public final CompareStickyLayoutBinding lyStickyCompare;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CrashFreeSwipeToRefresh refresh;

  @NonNull
  public final RecyclerView rvMainCategory;

  /**
   * The included binding is passed in already built, so it exists before this binding's fields are
   * set.
   */
  protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompareStickyLayoutBinding lyStickyCompare, RecyclerView recycler,
      CrashFreeSwipeToRefresh refresh, RecyclerView rvMainCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyStickyCompare = lyStickyCompare;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rvMainCategory = rvMainCategory;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentHomeNewBinding>inflateInternal(inflater, R.layout.fragment_home_new, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_home_new, because the binding is looked up
   * from that root.
   */
  public static FragmentHomeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  public static FragmentHomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to this layout.
    return (FragmentHomeNewBinding)bind(component, view, R.layout.fragment_home_new);
  }
}
