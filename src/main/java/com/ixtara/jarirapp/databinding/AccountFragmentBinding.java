/*
 * Declares typed view fields for the account_fragment layout as a data-binding class and leaves
 * the rebinding logic to a concrete subclass. Every static inflate and bind factory funnels into
 * ViewDataBinding, which inflates or wraps account_fragment and returns the subclass instance
 * mapped to that layout. The public overloads without a component fill it in from
 * DataBindingUtil's default component. Fields are assigned once in the constructor, so each keeps
 * referring to the same view for the whole lifetime of the binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.OCRATextView;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Abstract so that a subclass supplies executeBindings and the dirty tracking; callers obtain
 * instances through the static factories below.
 */
public abstract class AccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular accountEmail;

  @NonNull
  public final CardView accountInformation;

  @NonNull
  public final TajwalBold accountName;

  @NonNull
  public final TajwalRegular accountPhone;

  @NonNull
  public final CardView addLinkCard;

  @NonNull
  public final CardView addressesBook;

  @NonNull
  public final CardView cardComplaints;

  @NonNull
  public final OCRATextView cardDateText;

  @NonNull
  public final LinearLayout cardInfoLayout;

  @NonNull
  public final OCRATextView cardNameText;

  @NonNull
  public final OCRATextView cardNumberText;

  @NonNull
  public final ImageView cardTemplateImage;

  @NonNull
  public final TajwalBold deleteButton;

  @NonNull
  public final TajwalRegular discountCard;

  @NonNull
  public final TajwalBold discountPercent;

  @NonNull
  public final FrameLayout frameJarirCard;

  @NonNull
  public final TajwalRegular googleConnection;

  @NonNull
  public final CardView inActiveCard;

  @NonNull
  public final AppCompatImageView inactiveBgImage;

  @NonNull
  public final TajwalBold inactiveMessageText;

  @NonNull
  public final ImageView ivEditArrow;

  @NonNull
  public final ImageView ivGroupJarir;

  @NonNull
  public final CardView jarirDiscountCard;

  @NonNull
  public final CardView logoutButton;

  @NonNull
  public final LinearLayout lyEditProfile;

  @NonNull
  public final LinearLayout lyHeaderCard;

  @NonNull
  public final LinearLayout lyOrders;

  @NonNull
  public final LinearLayout lyStoreCredit;

  @NonNull
  public final LinearLayout lyTransaction;

  @NonNull
  public final LinearLayout lyViewOrder;

  @NonNull
  public final LinearLayout lyViewWishList;

  @NonNull
  public final LinearLayout lyWishList;

  @NonNull
  public final RelativeLayout mainCard;

  @NonNull
  public final CardView myOrders;

  @NonNull
  public final CardView myReviews;

  @NonNull
  public final CardView paymentInformation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView refundRequests;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvWishList;

  @NonNull
  public final CardView serviceOrder;

  @NonNull
  public final ShimmerRecyclerViewX shimmerOrder;

  @NonNull
  public final ShimmerRecyclerViewX shimmerWish;

  @NonNull
  public final CardView storeCredit;

  @NonNull
  public final CardView studentsTeachersPromotion;

  @NonNull
  public final CardView tps;

  @NonNull
  public final TajwalRegular tvCurrency;

  @NonNull
  public final TajwalRegular tvEditProfile;

  @NonNull
  public final TajwalBold tvStoreCreditTitle;

  @NonNull
  public final TajwalBold tvStoreValue;

  @NonNull
  public final TajwalBold tvTransaction;

  @NonNull
  public final TajwalRegular twitterConnection;

  @NonNull
  public final TajwalBold welcome;

  @NonNull
  public final CardView wishlist;

  /**
   * The view parameters arrive in the same order as the fields. The subclass passes each one
   * already cast from its slot in the mapped bindings array. _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular accountEmail, CardView accountInformation, TajwalBold accountName,
      TajwalRegular accountPhone, CardView addLinkCard, CardView addressesBook,
      CardView cardComplaints, OCRATextView cardDateText, LinearLayout cardInfoLayout,
      OCRATextView cardNameText, OCRATextView cardNumberText, ImageView cardTemplateImage,
      TajwalBold deleteButton, TajwalRegular discountCard, TajwalBold discountPercent,
      FrameLayout frameJarirCard, TajwalRegular googleConnection, CardView inActiveCard,
      AppCompatImageView inactiveBgImage, TajwalBold inactiveMessageText, ImageView ivEditArrow,
      ImageView ivGroupJarir, CardView jarirDiscountCard, CardView logoutButton,
      LinearLayout lyEditProfile, LinearLayout lyHeaderCard, LinearLayout lyOrders,
      LinearLayout lyStoreCredit, LinearLayout lyTransaction, LinearLayout lyViewOrder,
      LinearLayout lyViewWishList, LinearLayout lyWishList, RelativeLayout mainCard,
      CardView myOrders, CardView myReviews, CardView paymentInformation, ProgressBar progressBar,
      CardView refundRequests, RecyclerView rvOrder, RecyclerView rvWishList,
      CardView serviceOrder, ShimmerRecyclerViewX shimmerOrder, ShimmerRecyclerViewX shimmerWish,
      CardView storeCredit, CardView studentsTeachersPromotion, CardView tps,
      TajwalRegular tvCurrency, TajwalRegular tvEditProfile, TajwalBold tvStoreCreditTitle,
      TajwalBold tvStoreValue, TajwalBold tvTransaction, TajwalRegular twitterConnection,
      TajwalBold welcome, CardView wishlist) {
    // The base constructor has to run first; it records the root and the binding component before
    // the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEmail = accountEmail;
    this.accountInformation = accountInformation;
    this.accountName = accountName;
    this.accountPhone = accountPhone;
    this.addLinkCard = addLinkCard;
    this.addressesBook = addressesBook;
    this.cardComplaints = cardComplaints;
    this.cardDateText = cardDateText;
    this.cardInfoLayout = cardInfoLayout;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.cardTemplateImage = cardTemplateImage;
    this.deleteButton = deleteButton;
    this.discountCard = discountCard;
    this.discountPercent = discountPercent;
    this.frameJarirCard = frameJarirCard;
    this.googleConnection = googleConnection;
    this.inActiveCard = inActiveCard;
    this.inactiveBgImage = inactiveBgImage;
    this.inactiveMessageText = inactiveMessageText;
    this.ivEditArrow = ivEditArrow;
    this.ivGroupJarir = ivGroupJarir;
    this.jarirDiscountCard = jarirDiscountCard;
    this.logoutButton = logoutButton;
    this.lyEditProfile = lyEditProfile;
    this.lyHeaderCard = lyHeaderCard;
    this.lyOrders = lyOrders;
    this.lyStoreCredit = lyStoreCredit;
    this.lyTransaction = lyTransaction;
    this.lyViewOrder = lyViewOrder;
    this.lyViewWishList = lyViewWishList;
    this.lyWishList = lyWishList;
    this.mainCard = mainCard;
    this.myOrders = myOrders;
    this.myReviews = myReviews;
    this.paymentInformation = paymentInformation;
    this.progressBar = progressBar;
    this.refundRequests = refundRequests;
    this.rvOrder = rvOrder;
    this.rvWishList = rvWishList;
    this.serviceOrder = serviceOrder;
    this.shimmerOrder = shimmerOrder;
    this.shimmerWish = shimmerWish;
    this.storeCredit = storeCredit;
    this.studentsTeachersPromotion = studentsTeachersPromotion;
    this.tps = tps;
    this.tvCurrency = tvCurrency;
    this.tvEditProfile = tvEditProfile;
    this.tvStoreCreditTitle = tvStoreCreditTitle;
    this.tvStoreValue = tvStoreValue;
    this.tvTransaction = tvTransaction;
    this.twitterConnection = twitterConnection;
    this.welcome = welcome;
    this.wishlist = wishlist;
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, supplying the app-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component object; the non-deprecated overloads reach the
   * same inflateInternal call with the default component.
   */
  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view that has no parent layout params.
    // inflateInternal uses the layout id to construct the matching binding class, and the result
    // is typed as this class.
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  @NonNull
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the single-argument form, but it keeps the caller's parent and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the parentless path, root supplies layout params here. With attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind resolves the binding class registered for account_fragment
    // and creates it around the given view. The cast holds because that layout maps to a subclass
    // of this type.
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
