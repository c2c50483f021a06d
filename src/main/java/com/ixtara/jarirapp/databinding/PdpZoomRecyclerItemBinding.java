/*
 * Gives typed access to the image and its surrounding frame in the pdp_zoom_recycler_item layout,
 * through static factories that inflate that layout or wrap a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * ones that take it. Those pass the fixed layout resource to ViewDataBinding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class PdpZoomRecyclerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout imageFrame;

  /**
   * Stores the two views that a subclass resolved. _localFieldCount goes to ViewDataBinding as the
   * count of observable fields.
   */
  protected PdpZoomRecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, FrameLayout imageFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageFrame = imageFrame;
  }

  @NonNull
  public static PdpZoomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. A null root applies no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpZoomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout. ViewDataBinding picks the binding registered for it.
    return ViewDataBinding.<PdpZoomRecyclerItemBinding>inflateInternal(inflater, R.layout.pdp_zoom_recycler_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdpZoomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PdpZoomRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached.
    return ViewDataBinding.<PdpZoomRecyclerItemBinding>inflateInternal(inflater, R.layout.pdp_zoom_recycler_item, null, false, component);
  }

  public static PdpZoomRecyclerItemBinding bind(@NonNull View view) {
    // The view must have been inflated from pdp_zoom_recycler_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpZoomRecyclerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id. The cast relies on the view coming from this layout.
    return (PdpZoomRecyclerItemBinding)bind(component, view, R.layout.pdp_zoom_recycler_item);
  }
}
