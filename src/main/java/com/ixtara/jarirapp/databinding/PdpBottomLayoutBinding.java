/*
 * Exposes the bottom_image ImageView of pdp_bottom_layout, together with static factories for that
 * layout. Inflate overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads that call inflateInternal. bind casts the base class's binding for the same
 * layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class PdpBottomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomImage;

  /**
   * The subclass passes a local field count of 0 and the ImageView from binding slot 1.
   */
  protected PdpBottomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
  }

  @NonNull
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated view to root, and false uses
    // root only to supply layout parameters.
    return ViewDataBinding.<PdpBottomLayoutBinding>inflateInternal(inflater, R.layout.pdp_bottom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view.
    return ViewDataBinding.<PdpBottomLayoutBinding>inflateInternal(inflater, R.layout.pdp_bottom_layout, null, false, component);
  }

  public static PdpBottomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpBottomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpBottomLayoutBinding)bind(component, view, R.layout.pdp_bottom_layout);
  }
}
