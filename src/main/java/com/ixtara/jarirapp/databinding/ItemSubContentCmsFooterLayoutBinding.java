/*
 * Exposes the lyTitle and title views of item_sub_content_cms_footer_layout as final fields.
 * Instances come from the static inflate methods, which create a new tree, or from bind, which
 * wraps an existing root. Each plain overload adds DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated overload tied to R.layout.item_sub_content_cms_footer_layout.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for item_sub_content_cms_footer_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemSubContentCmsFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final TajwalBold title;

  /**
   * The subclass passes 0 for _localFieldCount and the two views in the order lyTitle, title.
   */
  protected ItemSubContentCmsFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lyTitle, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyTitle = lyTitle;
    this.title = title;
  }

  @NonNull
  public static ItemSubContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSubContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The attach choice is passed through unchanged, so with attachToRoot false the caller must
    // add the returned root to a parent.
    return ViewDataBinding.<ItemSubContentCmsFooterLayoutBinding>inflateInternal(inflater, R.layout.item_sub_content_cms_footer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSubContentCmsFooterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout parameters are not generated from a container.
    return ViewDataBinding.<ItemSubContentCmsFooterLayoutBinding>inflateInternal(inflater, R.layout.item_sub_content_cms_footer_layout, null, false, component);
  }

  public static ItemSubContentCmsFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSubContentCmsFooterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id limits this to roots of the footer layout, which is what makes the cast valid.
    return (ItemSubContentCmsFooterLayoutBinding)bind(component, view, R.layout.item_sub_content_cms_footer_layout);
  }
}
