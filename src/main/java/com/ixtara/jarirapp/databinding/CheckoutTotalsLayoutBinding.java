/*
 * Declares the typed view fields for the checkout totals layout on top of the data binding base
 * class and offers static ways to get an instance. The inflate overloads route through
 * ViewDataBinding.inflateInternal with this layout's resource id, and the bind overloads through
 * the base bind helper; both fall back to the default component from DataBindingUtil when none is
 * given. The class is abstract, so the concrete object comes back from the data binding machinery
 * and is cast to this type.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CheckoutTotalsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView appliedDiscounts;

  @NonNull
  public final LinearLayout couponCardLayout;

  @NonNull
  public final TajwalRegular couponText;

  @NonNull
  public final FrameLayout frameAddJarirCard;

  @NonNull
  public final TajwalRegular jarirCardText;

  @NonNull
  public final LinearLayout lyRemoveJarirCard;

  @NonNull
  public final ImageView lySeparator;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final TajwalRegular promoMessageText;

  @NonNull
  public final TajwalRegular promoTotalCurrency;

  @NonNull
  public final TajwalBold promoTotalText;

  @NonNull
  public final ImageView removeIcon;

  @NonNull
  public final RecyclerView totalSegmentsRecycler;

  @NonNull
  public final LinearLayoutCompat visaTotalLayout;

  /**
   * Protected and called from a subclass with views it has already located; _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected CheckoutTotalsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView appliedDiscounts, LinearLayout couponCardLayout, TajwalRegular couponText,
      FrameLayout frameAddJarirCard, TajwalRegular jarirCardText, LinearLayout lyRemoveJarirCard,
      ImageView lySeparator, LinearLayoutCompat mainLayout, LinearLayout promoLayout,
      TajwalRegular promoMessageText, TajwalRegular promoTotalCurrency, TajwalBold promoTotalText,
      ImageView removeIcon, RecyclerView totalSegmentsRecycler,
      LinearLayoutCompat visaTotalLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedDiscounts = appliedDiscounts;
    this.couponCardLayout = couponCardLayout;
    this.couponText = couponText;
    this.frameAddJarirCard = frameAddJarirCard;
    this.jarirCardText = jarirCardText;
    this.lyRemoveJarirCard = lyRemoveJarirCard;
    this.lySeparator = lySeparator;
    this.mainLayout = mainLayout;
    this.promoLayout = promoLayout;
    this.promoMessageText = promoMessageText;
    this.promoTotalCurrency = promoTotalCurrency;
    this.promoTotalText = promoTotalText;
    this.removeIcon = removeIcon;
    this.totalSegmentsRecycler = totalSegmentsRecycler;
    this.visaTotalLayout = visaTotalLayout;
  }

  @NonNull
  public static CheckoutTotalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated overload below with DataBindingUtil's default component; root
    // and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutTotalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, so no cast is needed here, unlike in bind below.
    return ViewDataBinding.<CheckoutTotalsLayoutBinding>inflateInternal(inflater, R.layout.checkout_totals_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutTotalsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutTotalsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has not been added to any view group.
    return ViewDataBinding.<CheckoutTotalsLayoutBinding>inflateInternal(inflater, R.layout.checkout_totals_layout, null, false, component);
  }

  /**
   * Expects a view already inflated from checkout_totals_layout; the base bind maps it to the
   * concrete binding for that layout id.
   */
  public static CheckoutTotalsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutTotalsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // CheckoutTotalsLayoutBinding.
    return (CheckoutTotalsLayoutBinding)bind(component, view, R.layout.checkout_totals_layout);
  }
}
