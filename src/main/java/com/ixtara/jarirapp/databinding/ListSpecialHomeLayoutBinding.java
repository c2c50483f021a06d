/*
 * Holds typed references to the three views of the list_special_home_layout layout: a LinearLayout
 * container, a RecyclerView and a ShimmerRecyclerViewX. Static factories produce the binding in
 * two ways. The inflate overloads create the view tree through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view that already exists. Both routes end in the concrete subclass
 * that the data binding library maps to this layout id, and that subclass's constructor fills
 * these final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;

public abstract class ListSpecialHomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RecyclerView rvSpecialHome;

  @NonNull
  public final ShimmerRecyclerViewX shimmerContainer;

  /**
   * Receives views that the subclass has already located. The int is the count of observed fields
   * that the base class tracks, and it is passed straight through.
   */
  protected ListSpecialHomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContainer, RecyclerView rvSpecialHome, ShimmerRecyclerViewX shimmerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContainer = lyContainer;
    this.rvSpecialHome = rvSpecialHome;
    this.shimmerContainer = shimmerContainer;
  }

  @NonNull
  public static ListSpecialHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app installs
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSpecialHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListSpecialHomeLayoutBinding>inflateInternal(inflater, R.layout.list_special_home_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListSpecialHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListSpecialHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and attachToRoot false, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.<ListSpecialHomeLayoutBinding>inflateInternal(inflater, R.layout.list_special_home_layout, null, false, component);
  }

  public static ListSpecialHomeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListSpecialHomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from list_special_home_layout, because the
    // library picks the concrete binding from that layout id.
    return (ListSpecialHomeLayoutBinding)bind(component, view, R.layout.list_special_home_layout);
  }
}
