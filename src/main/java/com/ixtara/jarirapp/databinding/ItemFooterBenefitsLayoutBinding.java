/*
 * Holds the description, ivImg and title views of item_footer_benefits_layout and provides the
 * static entry points for inflating or binding that layout. Calls without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * pass R.layout.item_footer_benefits_layout to ViewDataBinding.inflateInternal or bind.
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
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for item_footer_benefits_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemFooterBenefitsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular description;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TajwalBold title;

  /**
   * The concrete subclass supplies the views from its bindings array in the order description,
   * ivImg, title. The fields are final, so they stay fixed for the life of the binding.
   */
  protected ItemFooterBenefitsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TajwalRegular description, ImageView ivImg, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.ivImg = ivImg;
    this.title = title;
  }

  @NonNull
  public static ItemFooterBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFooterBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFooterBenefitsLayoutBinding>inflateInternal(inflater, R.layout.item_footer_benefits_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFooterBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemFooterBenefitsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<ItemFooterBenefitsLayoutBinding>inflateInternal(inflater, R.layout.item_footer_benefits_layout, null, false, component);
  }

  public static ItemFooterBenefitsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemFooterBenefitsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id, so the view passed in must
    // be the root of item_footer_benefits_layout.
    return (ItemFooterBenefitsLayoutBinding)bind(component, view, R.layout.item_footer_benefits_layout);
  }
}
