/*
 * Declares the typed views of the CMS category header layout for data binding: a collapsing
 * toolbar, back controls, a header image, a main title, a category RecyclerView and its
 * containers, and a nested ShoppingPreferenceLayoutBinding for an included layout. Subclasses pass
 * in already-found views through the protected constructor. The static inflate overloads go
 * through ViewDataBinding.inflateInternal with header_cms_category_layout, and the bind overloads
 * go through ViewDataBinding's bind with the same layout id. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class HeaderCmsCategoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout lyHeader;

  @NonNull
  public final LinearLayout lyRecyclerCategory;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * A child binding object rather than a plain view, so the included layout's own fields are
   * reached through this one.
   */
  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;

  @NonNull
  public final TajwalBold tvBack;

  @NonNull
  public final TajwalBold tvMainTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes the observable fields the subclass
   * tracks. The view arguments are stored as given.
   */
  protected HeaderCmsCategoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout collapsingToolbar, ImageView ivBack, ImageView ivHeader, LinearLayout lyBack,
      RelativeLayout lyHeader, LinearLayout lyRecyclerCategory, RelativeLayout rlContainer,
      RecyclerView rvCategory, ShoppingPreferenceLayoutBinding shoppingPreferenceView,
      TajwalBold tvBack, TajwalBold tvMainTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.lyBack = lyBack;
    this.lyHeader = lyHeader;
    this.lyRecyclerCategory = lyRecyclerCategory;
    this.rlContainer = rlContainer;
    this.rvCategory = rvCategory;
    this.shoppingPreferenceView = shoppingPreferenceView;
    this.tvBack = tvBack;
    this.tvMainTitle = tvMainTitle;
  }

  @NonNull
  public static HeaderCmsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and then uses the component-taking overload. root may
    // be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCmsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which generated binding inflateInternal creates. The result is typed
    // through the explicit type argument.
    return ViewDataBinding.<HeaderCmsCategoryLayoutBinding>inflateInternal(inflater, R.layout.header_cms_category_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderCmsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderCmsCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the header is inflated free-standing and
    // returned unattached.
    return ViewDataBinding.<HeaderCmsCategoryLayoutBinding>inflateInternal(inflater, R.layout.header_cms_category_layout, null, false, component);
  }

  public static HeaderCmsCategoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderCmsCategoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from header_cms_category_layout, which is
    // the layout id passed here.
    return (HeaderCmsCategoryLayoutBinding)bind(component, view, R.layout.header_cms_category_layout);
  }
}
