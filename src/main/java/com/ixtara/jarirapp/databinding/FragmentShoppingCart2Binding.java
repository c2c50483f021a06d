/*
 * Holds typed references to the views of fragment_shopping_cart2: eight plain views and eleven
 * nested bindings for included layouts. The inflate overloads pass the layout resource to
 * inflateInternal, and the bind overloads look up the binding of a view that is already inflated.
 * Overloads without a component argument fill in DataBindingUtil's default one. Every field is
 * final and is set once, in the constructor that a concrete subclass calls with the views it has
 * resolved.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CrashFreeSwipeToRefresh;

public abstract class FragmentShoppingCart2Binding extends ViewDataBinding {
  /**
   * bottomCheckoutLayout, like the other fields typed as a Binding, is a nested binding whose
   * views are reached through it.
   */
  @NonNull
  public final CartCheckoutLayoutBinding bottomCheckoutLayout;

  @NonNull
  public final CardView cardETA;

  @NonNull
  public final StickyBottomCheckoutLayoutBinding checkoutStickLayout;

  @NonNull
  public final CartDeliveryLayoutBinding deliveryLayout;

  @NonNull
  public final RecyclerView extrasRecycler;

  @NonNull
  public final InternationalTagCartLayoutBinding internationTag;

  @NonNull
  public final EstimateTimeTextLayoutBinding lyETADetails;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final PdpEmkanLayoutBinding pdpInstallmentLayout;

  @NonNull
  public final RecyclerView productsRecycler;

  /**
   * Typed as a LinearLayout despite its name, so ProgressBar methods are not available on it.
   */
  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final CrashFreeSwipeToRefresh refresh;

  @NonNull
  public final NestedScrollView shoppingCartLayout;

  /**
   * shoppingPreferenceView and shoppingPreferenceViewTop share one binding type but are separate
   * instances, each from its own include.
   */
  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceView;

  @NonNull
  public final ShoppingPreferenceLayoutBinding shoppingPreferenceViewTop;

  /**
   * Both topCheckoutLayout and bottomCheckoutLayout hold checkout bindings, but of different
   * binding types.
   */
  @NonNull
  public final CartCheckoutLayout2Binding topCheckoutLayout;

  @NonNull
  public final CheckoutTotalsLayoutBinding totalsLayout;

  @NonNull
  public final CartVatLayoutBinding vatLayout;

  /**
   * Several parameters share a type (two RecyclerViews, two LinearLayouts and two
   * ShoppingPreferenceLayoutBindings), so the subclass must pass arguments in exactly this order;
   * a swap would compile and then bind the wrong view.
   */
  protected FragmentShoppingCart2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CartCheckoutLayoutBinding bottomCheckoutLayout, CardView cardETA,
      StickyBottomCheckoutLayoutBinding checkoutStickLayout, CartDeliveryLayoutBinding deliveryLayout,
      RecyclerView extrasRecycler, InternationalTagCartLayoutBinding internationTag,
      EstimateTimeTextLayoutBinding lyETADetails, FrameLayout mainFrame, LinearLayout mainLayout,
      PdpEmkanLayoutBinding pdpInstallmentLayout, RecyclerView productsRecycler,
      LinearLayout progressBar, CrashFreeSwipeToRefresh refresh, NestedScrollView shoppingCartLayout,
      ShoppingPreferenceLayoutBinding shoppingPreferenceView,
      ShoppingPreferenceLayoutBinding shoppingPreferenceViewTop, CartCheckoutLayout2Binding topCheckoutLayout,
      CheckoutTotalsLayoutBinding totalsLayout, CartVatLayoutBinding vatLayout) {
    // _localFieldCount sets how many observed slots ViewDataBinding reserves, and super must run
    // before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCheckoutLayout = bottomCheckoutLayout;
    this.cardETA = cardETA;
    this.checkoutStickLayout = checkoutStickLayout;
    this.deliveryLayout = deliveryLayout;
    this.extrasRecycler = extrasRecycler;
    this.internationTag = internationTag;
    this.lyETADetails = lyETADetails;
    this.mainFrame = mainFrame;
    this.mainLayout = mainLayout;
    this.pdpInstallmentLayout = pdpInstallmentLayout;
    this.productsRecycler = productsRecycler;
    this.progressBar = progressBar;
    this.refresh = refresh;
    this.shoppingCartLayout = shoppingCartLayout;
    this.shoppingPreferenceView = shoppingPreferenceView;
    this.shoppingPreferenceViewTop = shoppingPreferenceViewTop;
    this.topCheckoutLayout = topCheckoutLayout;
    this.totalsLayout = totalsLayout;
    this.vatLayout = vatLayout;
  }

  @NonNull
  public static FragmentShoppingCart2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShoppingCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shopping_cart2, attaching it to root only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentShoppingCart2Binding>inflateInternal(inflater, R.layout.fragment_shopping_cart2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShoppingCart2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the root view's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentShoppingCart2Binding>inflateInternal(inflater, R.layout.fragment_shopping_cart2, null, false, component);
  }

  public static FragmentShoppingCart2Binding bind(@NonNull View view) {
    // For a view already inflated from fragment_shopping_cart2; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShoppingCart2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shopping_cart2.
    return (FragmentShoppingCart2Binding)bind(component, view, R.layout.fragment_shopping_cart2);
  }
}
