package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for custom_toast_layout with three fixed views. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take an explicit component.
 */
public abstract class CustomToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final TajwalRegular toastText;

  /**
   * The subclass supplies these views from the mapped layout. They are set once here and never
   * reassigned.
   */
  protected CustomToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer, ImageView toastImage, TajwalRegular toastText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.toastImage = toastImage;
    this.toastText = toastText;
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives 4 parameters;
   * LayoutInflater
   * Optional view to be the parent of the generated hierarchy (if attachToRoot is true) - This is optional so we can pass null
   * Boolean value for whether the generated views should be attached to the parent view.
   * Finally DataBindingComponent or DataBindingUtil.getDefaultComponent()
   * Returns: The new instance of the binding object.
   */
  @Deprecated
  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToastLayoutBinding>inflateInternal(inflater, R.layout.custom_toast_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the root to a hierarchy and give it
    // layout params.
    return ViewDataBinding.<CustomToastLayoutBinding>inflateInternal(inflater, R.layout.custom_toast_layout, null, false, component);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of custom_toast_layout, since bind resolves the binding from that
    // layout id.
    return (CustomToastLayoutBinding)bind(component, view, R.layout.custom_toast_layout);
  }
}
