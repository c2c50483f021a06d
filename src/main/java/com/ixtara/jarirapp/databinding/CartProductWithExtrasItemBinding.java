/*
 * Gives typed access to cart_product_with_extras_item: a card holding a RecyclerView of extras and
 * two included layouts. The included layouts are exposed as bindings of their own, so callers
 * reach their inner views through mainProduct and protectionNotAddedItem. The inflate and bind
 * overloads follow the usual path: the default component first, then ViewDataBinding's internal
 * inflate or bind with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

public abstract class CartProductWithExtrasItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final RecyclerView extrasRecycler;

  /**
   * A nested binding for an included layout. The Impl registers it as contained and forwards
   * invalidation, pending checks, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final ConfirmMainProductItemBinding mainProduct;

  @NonNull
  public final CartProtectionNotAddedItemBinding protectionNotAddedItem;

  /**
   * _localFieldCount is 2 in the Impl, one for each included binding it observes. The two nested
   * binding parameters differ in type, so they cannot be swapped by mistake.
   */
  protected CartProductWithExtrasItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, RecyclerView extrasRecycler,
      ConfirmMainProductItemBinding mainProduct,
      CartProtectionNotAddedItemBinding protectionNotAddedItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.extrasRecycler = extrasRecycler;
    this.mainProduct = mainProduct;
    this.protectionNotAddedItem = protectionNotAddedItem;
  }

  @NonNull
  public static CartProductWithExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProductWithExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the card together with both included layouts, so the nested bindings exist as soon
    // as this call returns.
    return ViewDataBinding.<CartProductWithExtrasItemBinding>inflateInternal(inflater, R.layout.cart_product_with_extras_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartProductWithExtrasItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProductWithExtrasItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartProductWithExtrasItemBinding>inflateInternal(inflater, R.layout.cart_product_with_extras_item, null, false, component);
  }

  /**
   * The view must be the root of this layout so that the included sections map to the nested
   * binding fields.
   */
  public static CartProductWithExtrasItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartProductWithExtrasItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartProductWithExtrasItemBinding)bind(component, view, R.layout.cart_product_with_extras_item);
  }
}
