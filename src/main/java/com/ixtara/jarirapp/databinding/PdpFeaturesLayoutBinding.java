/*
 * Exposes typed references to eight views of pdp_features_layout: a title, a card, a RecyclerView,
 * an AdvancedWebView, two show-all labels and a plain gradient View. Static factories inflate the
 * layout or attach to an existing view. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to deprecated ones. Those call ViewDataBinding.inflateInternal or the
 * static bind with R.layout.pdp_features_layout and cast the result to this type.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

import im.delight.android.webview.AdvancedWebView;

/**
 * Abstract, so only a subclass that has located all eight views can create it; every field is
 * final and non-null once built.
 */
public abstract class PdpFeaturesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout card;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View gradient;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView rvAdditionalInfo;

  @NonNull
  public final TajwalRegular showAllText;

  @NonNull
  public final TajwalRegular showAllText2;

  @NonNull
  public final TajwalBold tvTitle;

  @NonNull
  public final AdvancedWebView webview;

  /**
   * Arguments are stored in the order given, so a subclass that swaps two views of the same type,
   * such as the two TajwalRegular labels, would bind them to the wrong fields.
   */
  protected PdpFeaturesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout card, View gradient, RelativeLayout mainLayout, RecyclerView rvAdditionalInfo,
      TajwalRegular showAllText, TajwalRegular showAllText2, TajwalBold tvTitle,
      AdvancedWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.gradient = gradient;
    this.mainLayout = mainLayout;
    this.rvAdditionalInfo = rvAdditionalInfo;
    this.showAllText = showAllText;
    this.showAllText2 = showAllText2;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @NonNull
  public static PdpFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent, null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.pdp_features_layout under root; attachToRoot decides whether the new tree
    // is added to root or only sized against it.
    return ViewDataBinding.<PdpFeaturesLayoutBinding>inflateInternal(inflater, R.layout.pdp_features_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpFeaturesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the tree is built detached and without container layout
    // parameters.
    return ViewDataBinding.<PdpFeaturesLayoutBinding>inflateInternal(inflater, R.layout.pdp_features_layout, null, false, component);
  }

  public static PdpFeaturesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpFeaturesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from pdp_features_layout, since the binding class is chosen
    // from that layout id before the cast.
    return (PdpFeaturesLayoutBinding)bind(component, view, R.layout.pdp_features_layout);
  }
}
