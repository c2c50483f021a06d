/*
 * Abstract binding for the pdp_reviews_tags_item layout that exposes the layout's single text view
 * and static factories to create or attach a binding. Both inflate paths end in
 * ViewDataBinding.inflateInternal, and the bind path ends in ViewDataBinding.bind, each keyed by
 * the same layout resource. The concrete subclass returned is therefore the one the data binding
 * library maps to that resource.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpReviewsTagsItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular tagNameText;

  /**
   * Subclasses supply the text view already found in the inflated tree, and the final field keeps
   * that reference for the binding's whole life.
   */
  protected PdpReviewsTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular tagNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagNameText = tagNameText;
  }

  @NonNull
  public static PdpReviewsTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpReviewsTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdpReviewsTagsItemBinding>inflateInternal(inflater, R.layout.pdp_reviews_tags_item, root, attachToRoot, component);
  }

  @NonNull
  public static PdpReviewsTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpReviewsTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached and without parent layout
    // params.
    return ViewDataBinding.<PdpReviewsTagsItemBinding>inflateInternal(inflater, R.layout.pdp_reviews_tags_item, null, false, component);
  }

  public static PdpReviewsTagsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpReviewsTagsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpReviewsTagsItemBinding)bind(component, view, R.layout.pdp_reviews_tags_item);
  }
}
