/*
 * Gives typed access to the views of the cart_product_only_item layout, so code that fills a cart
 * row reads widgets from fields instead of searching the view tree. A concrete subclass fills
 * every field once through the protected constructor, after the library has mapped the inflated
 * tree. The static inflate and bind overloads are the entry points. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which hand this
 * layout id to ViewDataBinding's internal inflate or bind. The class declares no layout variables,
 * so it carries views only.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Each field is final, annotated non-null and assigned exactly once in the constructor, so callers
 * use the views without null checks.
 */
public abstract class CartProductOnlyItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold brandName;

  @NonNull
  public final LinearLayout lyName;

  @NonNull
  public final CardView lyRemoveText;

  @NonNull
  public final CardView lyWishlistText;

  /**
   * The root view of the layout: the Impl passes bindings[0], the mapped root, for this parameter.
   */
  @NonNull
  public final CardView mainCard;

  @NonNull
  public final TajwalBold newPrice;

  @NonNull
  public final LinearLayout newPriceLayout;

  @NonNull
  public final TajwalRegular oldCurrencyText;

  @NonNull
  public final TajwalBold oldPrice;

  @NonNull
  public final LinearLayout oldPriceLayout;

  @NonNull
  public final LinearLayout priceQtyLayout;

  @NonNull
  public final TajwalRegular productDescription;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TajwalBold productName;

  @NonNull
  public final TajwalRegular productUnAvailable;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CardView qtyButton;

  @NonNull
  public final TajwalBold quantity;

  @NonNull
  public final LinearLayout quantityLinear;

  @NonNull
  public final TajwalBold quantitySelectedValue;

  @NonNull
  public final TajwalBold removeText;

  /**
   * The quantity Spinner sits beside quantitySelectedValue and the qtyButton card; the binding
   * only exposes these views and does not link them.
   */
  @NonNull
  public final Spinner spQuantity;

  @NonNull
  public final TajwalRegular specialCurrencyText;

  @NonNull
  public final TajwalBold vatCode;

  @NonNull
  public final TajwalBold wishlistText;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0. Many
   * parameters share a type (eleven TajwalBold, five LinearLayout, four CardView), so a caller
   * that passes views out of order still compiles but wires the wrong widgets.
   */
  protected CartProductOnlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold brandName, LinearLayout lyName, CardView lyRemoveText, CardView lyWishlistText,
      CardView mainCard, TajwalBold newPrice, LinearLayout newPriceLayout,
      TajwalRegular oldCurrencyText, TajwalBold oldPrice, LinearLayout oldPriceLayout,
      LinearLayout priceQtyLayout, TajwalRegular productDescription,
      AppCompatImageView productImage, TajwalBold productName, TajwalRegular productUnAvailable,
      ProgressBar progress, CardView qtyButton, TajwalBold quantity, LinearLayout quantityLinear,
      TajwalBold quantitySelectedValue, TajwalBold removeText, Spinner spQuantity,
      TajwalRegular specialCurrencyText, TajwalBold vatCode, TajwalBold wishlistText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.lyName = lyName;
    this.lyRemoveText = lyRemoveText;
    this.lyWishlistText = lyWishlistText;
    this.mainCard = mainCard;
    this.newPrice = newPrice;
    this.newPriceLayout = newPriceLayout;
    this.oldCurrencyText = oldCurrencyText;
    this.oldPrice = oldPrice;
    this.oldPriceLayout = oldPriceLayout;
    this.priceQtyLayout = priceQtyLayout;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productUnAvailable = productUnAvailable;
    this.progress = progress;
    this.qtyButton = qtyButton;
    this.quantity = quantity;
    this.quantityLinear = quantityLinear;
    this.quantitySelectedValue = quantitySelectedValue;
    this.removeText = removeText;
    this.spQuantity = spQuantity;
    this.specialCurrencyText = specialCurrencyText;
    this.vatCode = vatCode;
    this.wishlistText = wishlistText;
  }

  /**
   * root supplies layout parameters for the inflated row. With attachToRoot false, the row is not
   * added to root, which lets a caller such as a list adapter attach it later.
   */
  @NonNull
  public static CartProductOnlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProductOnlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and maps its views in one step, then returns the binding typed as this
    // class.
    return ViewDataBinding.<CartProductOnlyItemBinding>inflateInternal(inflater, R.layout.cart_product_only_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static CartProductOnlyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProductOnlyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartProductOnlyItemBinding>inflateInternal(inflater, R.layout.cart_product_only_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one. The view must be the root of
   * cart_product_only_item for the field mapping to match.
   */
  public static CartProductOnlyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartProductOnlyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind in ViewDataBinding returns the base type, so the result is cast to this
    // class.
    return (CartProductOnlyItemBinding)bind(component, view, R.layout.cart_product_only_item);
  }
}
