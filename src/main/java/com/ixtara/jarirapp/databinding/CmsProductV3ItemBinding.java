/*
 * Declares the view fields of a product item layout that has a title, a list, a progress bar and a
 * shimmer placeholder, plus the static entry points that create a binding for it through the data
 * binding framework. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * inflateInternal or the inherited bind with this layout id, and the framework returns the
 * concrete binding for that id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class CmsProductV3ItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TajwalBold recentlyTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  /**
   * Only stores the views a subclass has already resolved. _localFieldCount tells the parent how
   * many observable fields to track.
   */
  protected CmsProductV3ItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lyContainer, ProgressBar progress, TajwalBold recentlyTitle,
      RecyclerView recycler, ShimmerRecyclerViewX shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContainer = lyContainer;
    this.progress = progress;
    this.recentlyTitle = recentlyTitle;
    this.recycler = recycler;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static CmsProductV3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsProductV3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root. The view is
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<CmsProductV3ItemBinding>inflateInternal(inflater, R.layout.cms_product_v3_item, root, attachToRoot, component);
  }

  @NonNull
  public static CmsProductV3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CmsProductV3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the view gets no parent
    // layout params.
    return ViewDataBinding.<CmsProductV3ItemBinding>inflateInternal(inflater, R.layout.cms_product_v3_item, null, false, component);
  }

  public static CmsProductV3ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CmsProductV3ItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a view from another layout would
    // not yield a binding of this type.
    return (CmsProductV3ItemBinding)bind(component, view, R.layout.cms_product_v3_item);
  }
}
