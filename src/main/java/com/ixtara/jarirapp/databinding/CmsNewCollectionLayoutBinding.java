/*
 * Declares the data-binding form of the cms_new_collection_layout binding, holding nine view
 * references, among them a RecyclerView, a shimmer placeholder list and a progress bar. The
 * protected constructor passes the component, root and observable-field count to ViewDataBinding
 * and stores each view once. Every static inflate and bind overload ends in the data binding
 * library, keyed by the layout id. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class CmsNewCollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RelativeLayout lyViewAll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TajwalBold recentlyTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  @NonNull
  public final TajwalBold viewAll;

  protected CmsNewCollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCollection, LinearLayout lyContainer, LinearLayout lyTitle,
      RelativeLayout lyViewAll, ProgressBar progress, TajwalBold recentlyTitle,
      RecyclerView recycler, ShimmerRecyclerViewX shimmerContainer, TajwalBold viewAll) {
    // The superclass keeps the component and root and sets up tracking for _localFieldCount
    // observable fields; the view fields below are final and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollection = ivCollection;
    this.lyContainer = lyContainer;
    this.lyTitle = lyTitle;
    this.lyViewAll = lyViewAll;
    this.progress = progress;
    this.recentlyTitle = recentlyTitle;
    this.recycler = recycler;
    this.shimmerContainer = shimmerContainer;
    this.viewAll = viewAll;
  }

  @NonNull
  public static CmsNewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static CmsNewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to create, and the explicit type argument
    // types the result.
    return ViewDataBinding.<CmsNewCollectionLayoutBinding>inflateInternal(inflater, R.layout.cms_new_collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CmsNewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static CmsNewCollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the root gets no layout params from a container and stays
    // detached.
    return ViewDataBinding.<CmsNewCollectionLayoutBinding>inflateInternal(inflater, R.layout.cms_new_collection_layout, null, false, component);
  }

  @NonNull
  public static CmsNewCollectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static CmsNewCollectionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree without inflating again; the cast narrows the library's
    // ViewDataBinding result to this type.
    return (CmsNewCollectionLayoutBinding)bind(component, view, R.layout.cms_new_collection_layout);
  }
}
