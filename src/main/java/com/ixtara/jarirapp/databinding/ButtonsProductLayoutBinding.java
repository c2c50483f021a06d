/*
 * Typed entry points for buttons_product_layout, exposing four child views as public final fields:
 * three app-specific button views and one CardView. Inflating or binding goes through
 * ViewDataBinding with R.layout.buttons_product_layout, which builds the concrete subclass. That
 * subclass finds the four views in the tree and passes them to this constructor in a fixed order.
 * Overloads without a component use DataBindingUtil's default component, while the deprecated ones
 * take an explicit component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.AddToWishListButton;
import com.ixtara.jarirapp.customview.CompareButton;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;

/**
 * Binding for buttons_product_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ButtonsProductLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PDPCircleAddToCartButton addToCart;

  @NonNull
  public final CardView cardFav;

  @NonNull
  public final CompareButton compareButton;

  @NonNull
  public final AddToWishListButton productAddToWishListButton;

  /**
   * The four views arrive from the subclass as slots 1 to 4 of its mapped array, in parameter
   * order; the local field count it passes is 0 because nothing is observed.
   */
  protected ButtonsProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, PDPCircleAddToCartButton addToCart, CardView cardFav, CompareButton compareButton, AddToWishListButton productAddToWishListButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.cardFav = cardFav;
    this.compareButton = compareButton;
    this.productAddToWishListButton = productAddToWishListButton;
  }

  @NonNull
  public static ButtonsProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers never need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ButtonsProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ButtonsProductLayoutBinding>inflateInternal(inflater, R.layout.buttons_product_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonsProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ButtonsProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and without attaching, so layout_ attributes on the root
    // element are not applied and the caller must add the view itself.
    return ViewDataBinding.<ButtonsProductLayoutBinding>inflateInternal(inflater, R.layout.buttons_product_layout, null, false, component);
  }

  public static ButtonsProductLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ButtonsProductLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete class for a view that is already inflated; the base
    // method returns ViewDataBinding, hence the cast.
    return (ButtonsProductLayoutBinding)bind(component, view, R.layout.buttons_product_layout);
  }
}
