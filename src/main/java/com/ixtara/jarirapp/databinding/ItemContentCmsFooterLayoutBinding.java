/*
 * Exposes the CMS footer item layout's arrow image, title row, sub-content recycler and title text
 * as final fields set by the protected constructor. Instances come only from the static inflate or
 * bind factories. These default the binding component and pass this layout's resource id to
 * ViewDataBinding, which returns the concrete subclass holding the located views. Nothing here
 * sets content, adapters or click handling.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for item_content_cms_footer_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemContentCmsFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView rvFooterSubContent;

  @NonNull
  public final TajwalBold title;

  /**
   * Four handles in the order arrow, title row, recycler, title; each is stored once and never
   * reassigned.
   */
  protected ItemContentCmsFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, LinearLayout lyTitle, RecyclerView rvFooterSubContent, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.lyTitle = lyTitle;
    this.rvFooterSubContent = rvFooterSubContent;
    this.title = title;
  }

  @NonNull
  public static ItemContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Produces the same binding as the deprecated overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The tree joins root only when attachToRoot is true; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<ItemContentCmsFooterLayoutBinding>inflateInternal(inflater, R.layout.item_content_cms_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned tree is detached, so the caller adds binding.getRoot()
    // to its container.
    return ViewDataBinding.<ItemContentCmsFooterLayoutBinding>inflateInternal(inflater, R.layout.item_content_cms_footer_layout, null, false, component);
  }

  public static ItemContentCmsFooterLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an item_content_cms_footer_layout tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemContentCmsFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for this layout id is an
    // ItemContentCmsFooterLayoutBinding.
    return (ItemContentCmsFooterLayoutBinding)bind(component, view, R.layout.item_content_cms_footer_layout);
  }
}
