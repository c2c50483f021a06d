/*
 * Declares the data-binding holder for one wishlist row built from the wishlist_list_item layout.
 * It exposes 31 views, such as the product image, prices, note card, remove and add-to-cart
 * controls and the description list. Unlike the plain view-binding holders, it extends
 * ViewDataBinding and is abstract, and every factory method goes through ViewDataBinding's
 * inflateInternal or bind, with the result cast to this type. The non-deprecated overloads only
 * fill in DataBindingUtil's default binding component and forward to the deprecated ones.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.PDPRectAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract, so it cannot be constructed directly. Callers obtain instances only from the static
 * inflate and bind methods, which rely on the data binding library to supply a concrete subclass
 * for this layout.
 */
public abstract class WishlistListItemBinding extends ViewDataBinding {
  @NonNull
  public final PDPRectAddToCartButton addToCart;

  @NonNull
  public final CardView cardMain;

  @NonNull
  public final CardView cardNote;

  @NonNull
  public final CardView editNoteButton;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout lyAddtoCart;

  @NonNull
  public final LinearLayout lyBrand;

  @NonNull
  public final LinearLayout lyNewPrice;

  @NonNull
  public final CardView lyNote;

  @NonNull
  public final LinearLayout lyOldPrice;

  @NonNull
  public final TajwalBold newPrice;

  @NonNull
  public final LinearLayout noteButton;

  @NonNull
  public final TajwalBold oldPrice;

  @NonNull
  public final TajwalRegular productUnAvailable;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressRemove;

  @NonNull
  public final CardView removeButton;

  @NonNull
  public final CardView removeNoteButton;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final TajwalBold tvBrand;

  @NonNull
  public final TajwalRegular tvCurrency;

  @NonNull
  public final TajwalRegular tvCurrencyOld;

  @NonNull
  public final TajwalRegular tvNote;

  @NonNull
  public final TajwalRegular tvNoteDesc;

  @NonNull
  public final TajwalBold tvTitle;

  @NonNull
  public final CardView viewForeground;

  /**
   * Subclasses pass the binding component, the inflated root and the local field count straight to
   * ViewDataBinding, then the already-resolved child views. Unlike the view-binding holders,
   * nothing here checks these views for null.
   */
  protected WishlistListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PDPRectAddToCartButton addToCart, CardView cardMain, CardView cardNote, CardView editNoteButton,
      ImageView image2, ImageView ivBrand, ImageView ivImg, ImageView ivNote, LinearLayout line,
      LinearLayout line2, LinearLayout lyAddtoCart, LinearLayout lyBrand, LinearLayout lyNewPrice,
      CardView lyNote, LinearLayout lyOldPrice, TajwalBold newPrice, LinearLayout noteButton,
      TajwalBold oldPrice, TajwalRegular productUnAvailable, ProgressBar progress,
      ProgressBar progressRemove, CardView removeButton, CardView removeNoteButton,
      RecyclerView rvDescription, TajwalBold tvBrand, TajwalRegular tvCurrency,
      TajwalRegular tvCurrencyOld, TajwalRegular tvNote, TajwalRegular tvNoteDesc,
      TajwalBold tvTitle, CardView viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.cardMain = cardMain;
    this.cardNote = cardNote;
    this.editNoteButton = editNoteButton;
    this.image2 = image2;
    this.ivBrand = ivBrand;
    this.ivImg = ivImg;
    this.ivNote = ivNote;
    this.line = line;
    this.line2 = line2;
    this.lyAddtoCart = lyAddtoCart;
    this.lyBrand = lyBrand;
    this.lyNewPrice = lyNewPrice;
    this.lyNote = lyNote;
    this.lyOldPrice = lyOldPrice;
    this.newPrice = newPrice;
    this.noteButton = noteButton;
    this.oldPrice = oldPrice;
    this.productUnAvailable = productUnAvailable;
    this.progress = progress;
    this.progressRemove = progressRemove;
    this.removeButton = removeButton;
    this.removeNoteButton = removeNoteButton;
    this.rvDescription = rvDescription;
    this.tvBrand = tvBrand;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyOld = tvCurrencyOld;
    this.tvNote = tvNote;
    this.tvNoteDesc = tvNoteDesc;
    this.tvTitle = tvTitle;
    this.viewForeground = viewForeground;
  }

  @NonNull
  public static WishlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component held as DataBindingUtil's default and otherwise behaves exactly like
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated Use {@link
   * WishlistListItemBinding#inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static WishlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates wishlist_list_item with the given root and attach flag and lets the
    // data binding library create and bind the holder for it.
    return ViewDataBinding.<WishlistListItemBinding>inflateInternal(inflater, R.layout.wishlist_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WishlistListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated Use {@link
   * WishlistListItemBinding#inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static WishlistListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<WishlistListItemBinding>inflateInternal(inflater, R.layout.wishlist_list_item, null, false, component);
  }

  @NonNull
  public static WishlistListItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component, without inflating anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the binding component as an Object.
   * @deprecated Use {@link
   * WishlistListItemBinding#bind(View)} instead.
   */
  @Deprecated
  @NonNull
  public static WishlistListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout ID. The cast to
    // this type assumes the view was inflated from wishlist_list_item.
    return (WishlistListItemBinding)bind(component, view, R.layout.wishlist_list_item);
  }
}
