/*
 * Declares the typed handle for cms_add_all_to_cart_layout: a CardView button, a TajwalBold text
 * view and a ProgressBar, set once through the protected constructor. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to deprecated overloads. Those
 * hand R.layout.cms_add_all_to_cart_layout to ViewDataBinding and cast the result. bind works on
 * an existing tree, while inflate creates one.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

@SuppressWarnings("unchecked")
public abstract class CmsAddAllToCartLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView addAllToCartButton;

  @NonNull
  public final TajwalBold mText;

  @NonNull
  public final ProgressBar progressAddCart;

  /**
   * The views must come in this order; the subclass reads each from its own binding slot.
   */
  protected CmsAddAllToCartLayoutBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CardView addAllToCartButton, final TajwalBold mText,
      final ProgressBar progressAddCart) {
    super(bindingComponent, root, localFieldCount);
    this.addAllToCartButton = addAllToCartButton;
    this.mText = mText;
    this.progressAddCart = progressAddCart;
  }

  @Nullable
  public static CmsAddAllToCartLayoutBinding bind(@NonNull final View view) {
    // Delegates with the default component; the result may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CmsAddAllToCartLayoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id picks the binding the binding layer builds; the cast expects this type.
    return (CmsAddAllToCartLayoutBinding) bind(bindingComponent, view, R.layout.cms_add_all_to_cart_layout);
  }

  /** Inflates the layout. */
  @NonNull
  public static CmsAddAllToCartLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates the layout. */
  @NonNull
  @Deprecated
  public static CmsAddAllToCartLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // With no parent and attachToRoot false, the new root is not added anywhere and gets no
    // container layout params.
    return (CmsAddAllToCartLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_add_all_to_cart_layout, null, false, bindingComponent);
  }

  /** Inflates the layout. */
  @NonNull
  public static CmsAddAllToCartLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as below, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates the layout. */
  @NonNull
  @Deprecated
  public static CmsAddAllToCartLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // A non-null root gives layout params. The tree is added to it only when attachToRoot is true.
    return (CmsAddAllToCartLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cms_add_all_to_cart_layout, root, attachToRoot, bindingComponent);
  }

}
