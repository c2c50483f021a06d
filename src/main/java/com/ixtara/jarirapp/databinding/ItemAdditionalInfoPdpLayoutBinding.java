/*
 * Exposes the two views of the additional-info item layout, an image and a linear container, as
 * final fields set once at construction. Callers obtain instances through the static factories.
 * Each factory fills in the default binding component if needed and delegates to ViewDataBinding
 * with this layout's resource id. The concrete subclass returned locates both views and passes
 * them up to the constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * Binding for item_additional_info_pdp_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemAdditionalInfoPdpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * The subclass passes the image first and the container second; both are stored unchanged and
   * never reassigned.
   */
  protected ItemAdditionalInfoPdpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, LinearLayout lyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.lyContainer = lyContainer;
  }

  @NonNull
  public static ItemAdditionalInfoPdpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Gives the same result as the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemAdditionalInfoPdpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ItemAdditionalInfoPdpLayoutBinding>inflateInternal(inflater, R.layout.item_additional_info_pdp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalInfoPdpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and continues in the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemAdditionalInfoPdpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root view is detached, so the caller must add it to a
    // container, for example inside a list adapter.
    return ViewDataBinding.<ItemAdditionalInfoPdpLayoutBinding>inflateInternal(inflater, R.layout.item_additional_info_pdp_layout, null, false, component);
  }

  public static ItemAdditionalInfoPdpLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an item_additional_info_pdp_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemAdditionalInfoPdpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts on the assumption that the binding found for this layout id has this type.
    return (ItemAdditionalInfoPdpLayoutBinding)bind(component, view, R.layout.item_additional_info_pdp_layout);
  }
}
