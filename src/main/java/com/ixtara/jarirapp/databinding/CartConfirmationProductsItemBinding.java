/*
 * Holds a typed reference to every view with an id in the cart_confirmation_products_item layout,
 * plus its root card, so callers reach them without findViewById. The static inflate methods build
 * the view tree from that layout, and bind wraps a view already inflated from it. Both paths end
 * in the ViewDataBinding base, which returns the concrete subclass that fills the fields. The
 * fields are final and set once in the constructor, so each reference stays fixed for the
 * binding's lifetime.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.AddToWishListButton;
import com.ixtara.jarirapp.customview.MasterTagView;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CartConfirmationProductsItemBinding extends ViewDataBinding {
  @NonNull
  public final PDPCircleAddToCartButton addToCart;

  /**
   * The root view of the layout: the subclass passes the root of the inflated tree here (slot 0),
   * not a view looked up by id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final CardView cardComapre;

  @NonNull
  public final CardView cardWishlist;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivRate;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyDisplayUnit;

  @NonNull
  public final LinearLayout lyExtra;

  @NonNull
  public final LinearLayout lyOfferEnds;

  @NonNull
  public final LinearLayout lyOldPrice;

  @NonNull
  public final LinearLayout lyOnlineExclusive;

  @NonNull
  public final LinearLayout lyPeopleView;

  @NonNull
  public final LinearLayout lyRate;

  @NonNull
  public final MasterTagView masterTag;

  @NonNull
  public final TajwalBold megaDiscountValue;

  @NonNull
  public final TajwalBold onlineExclusive;

  @NonNull
  public final AddToWishListButton productAddToWishListButton;

  @NonNull
  public final LinearLayout productCompareButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlImgae;

  @NonNull
  public final RelativeLayout rlViews;

  @NonNull
  public final TajwalBold tvBrand;

  @NonNull
  public final TajwalRegular tvCurrency;

  @NonNull
  public final TajwalRegular tvCurrencyOld;

  @NonNull
  public final TajwalRegular tvDescription;

  @NonNull
  public final TajwalBold tvDisplayUnit;

  @NonNull
  public final TajwalBold tvExtraTitle;

  @NonNull
  public final TajwalRegular tvExtraValue;

  @NonNull
  public final TajwalRegular tvIncludeVat;

  @NonNull
  public final TajwalBold tvNewPrice;

  @NonNull
  public final TajwalBold tvOfferEnd;

  @NonNull
  public final TajwalBold tvOldPrice;

  @NonNull
  public final TajwalRegular tvPeopleView;

  @NonNull
  public final TajwalBold tvRate;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * Takes the views in a fixed order and stores each in its same-named field. The subclass must
   * pass its casts in exactly this order, because neighbouring parameters of the same type, such
   * as the four CardViews or the run of LinearLayouts, would accept a swapped view with no error.
   */
  protected CartConfirmationProductsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PDPCircleAddToCartButton addToCart, CardView card, CardView cardAdd,
      CardView cardComapre, CardView cardWishlist, ImageView ivCompare, ImageView ivImg,
      ImageView ivRate, LinearLayout lyContainer, LinearLayout lyDisplayUnit, LinearLayout lyExtra,
      LinearLayout lyOfferEnds, LinearLayout lyOldPrice, LinearLayout lyOnlineExclusive,
      LinearLayout lyPeopleView, LinearLayout lyRate, MasterTagView masterTag,
      TajwalBold megaDiscountValue, TajwalBold onlineExclusive,
      AddToWishListButton productAddToWishListButton, LinearLayout productCompareButton,
      ProgressBar progress, RelativeLayout rlContainer, RelativeLayout rlImgae,
      RelativeLayout rlViews, TajwalBold tvBrand, TajwalRegular tvCurrency,
      TajwalRegular tvCurrencyOld, TajwalRegular tvDescription, TajwalBold tvDisplayUnit,
      TajwalBold tvExtraTitle, TajwalRegular tvExtraValue, TajwalRegular tvIncludeVat,
      TajwalBold tvNewPrice, TajwalBold tvOfferEnd, TajwalBold tvOldPrice,
      TajwalRegular tvPeopleView, TajwalBold tvRate, TajwalBold tvTitle) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.card = card;
    this.cardAdd = cardAdd;
    this.cardComapre = cardComapre;
    this.cardWishlist = cardWishlist;
    this.ivCompare = ivCompare;
    this.ivImg = ivImg;
    this.ivRate = ivRate;
    this.lyContainer = lyContainer;
    this.lyDisplayUnit = lyDisplayUnit;
    this.lyExtra = lyExtra;
    this.lyOfferEnds = lyOfferEnds;
    this.lyOldPrice = lyOldPrice;
    this.lyOnlineExclusive = lyOnlineExclusive;
    this.lyPeopleView = lyPeopleView;
    this.lyRate = lyRate;
    this.masterTag = masterTag;
    this.megaDiscountValue = megaDiscountValue;
    this.onlineExclusive = onlineExclusive;
    this.productAddToWishListButton = productAddToWishListButton;
    this.productCompareButton = productCompareButton;
    this.progress = progress;
    this.rlContainer = rlContainer;
    this.rlImgae = rlImgae;
    this.rlViews = rlViews;
    this.tvBrand = tvBrand;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvDescription = tvDescription;
    this.tvDisplayUnit = tvDisplayUnit;
    this.tvExtraTitle = tvExtraTitle;
    this.tvExtraValue = tvExtraValue;
    this.tvIncludeVat = tvIncludeVat;
    this.tvNewPrice = tvNewPrice;
    this.tvOfferEnd = tvOfferEnd;
    this.tvOldPrice = tvOldPrice;
    this.tvPeopleView = tvPeopleView;
    this.tvRate = tvRate;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root,
   * and a non-null root also supplies layout params for the item's top view.
   */
  @NonNull
  public static CartConfirmationProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form funnels into this one; it inflates
   * R.layout.cart_confirmation_products_item and returns the binding typed to this class.
   */
  @Deprecated
  @NonNull
  public static CartConfirmationProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartConfirmationProductsItemBinding>inflateInternal(inflater, R.layout.cart_confirmation_products_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a container itself;
   * without a parent, the layout_ attributes of the XML root are not applied.
   */
  @NonNull
  public static CartConfirmationProductsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartConfirmationProductsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which gives the inflate(inflater) overload above its no-parent
    // behaviour.
    return ViewDataBinding.<CartConfirmationProductsItemBinding>inflateInternal(inflater, R.layout.cart_confirmation_products_item, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from cart_confirmation_products_item, because the
   * base class builds the binding by that layout id.
   */
  @NonNull
  public static CartConfirmationProductsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CartConfirmationProductsItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding the base class returns; it holds because this layout id
    // selects the concrete subclass of this class.
    return (CartConfirmationProductsItemBinding)bind(component, view, R.layout.cart_confirmation_products_item);
  }
}
