/*
 * Declares typed references to the views of fragment_shipping_speed, plus the binding of an
 * included notes layout, and the static entry points that produce an instance. Each inflate
 * overload passes the layout resource to inflateInternal, and each bind overload looks up the
 * binding for a view that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component. All fields are final and are set once, in the constructor
 * that a concrete subclass calls.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

public abstract class FragmentShippingSpeedBinding extends ViewDataBinding {
  @NonNull
  public final CheckoutInputField elseCountryCode;

  @NonNull
  public final CheckoutInputField elsePhoneNumber;

  @NonNull
  public final LinearLayout elsePhoneNumberLayout;

  /**
   * lyShippingNotes is a nested binding rather than a View, so the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final ShippingNotesLayoutBinding lyShippingNotes;

  @NonNull
  public final StateMaterialDesignButton nextButton;

  @NonNull
  public final FrameLayout pickMyself;

  @NonNull
  public final CardView pickMyselfCard;

  @NonNull
  public final FrameLayout pickOther;

  @NonNull
  public final CardView pickOtherCard;

  /**
   * shippingSpeedLayout, shippingSpeedRecycler and shippingSpeedProgressBar are plain widgets, so
   * they have no bound state of their own.
   */
  @NonNull
  public final LinearLayout shippingSpeedLayout;

  @NonNull
  public final ProgressBar shippingSpeedProgressBar;

  @NonNull
  public final RecyclerView shippingSpeedRecycler;

  @NonNull
  public final LinearLayout someOneElseFieldsLayout;

  @NonNull
  public final CheckoutInputField someOneElseFirstName;

  @NonNull
  public final CheckoutInputField someOneElseIqama;

  @NonNull
  public final CheckoutInputField someOneElseLastName;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to reserve; the concrete
   * subclass passes 1 for the notes binding. The parameter order must match what the subclass
   * passes, and a swap between two CheckoutInputField arguments would still compile.
   */
  protected FragmentShippingSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckoutInputField elseCountryCode, CheckoutInputField elsePhoneNumber,
      LinearLayout elsePhoneNumberLayout, ShippingNotesLayoutBinding lyShippingNotes,
      StateMaterialDesignButton nextButton, FrameLayout pickMyself, CardView pickMyselfCard,
      FrameLayout pickOther, CardView pickOtherCard, LinearLayout shippingSpeedLayout,
      ProgressBar shippingSpeedProgressBar, RecyclerView shippingSpeedRecycler,
      LinearLayout someOneElseFieldsLayout, CheckoutInputField someOneElseFirstName,
      CheckoutInputField someOneElseIqama, CheckoutInputField someOneElseLastName) {
    // super must run before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.elseCountryCode = elseCountryCode;
    this.elsePhoneNumber = elsePhoneNumber;
    this.elsePhoneNumberLayout = elsePhoneNumberLayout;
    this.lyShippingNotes = lyShippingNotes;
    this.nextButton = nextButton;
    this.pickMyself = pickMyself;
    this.pickMyselfCard = pickMyselfCard;
    this.pickOther = pickOther;
    this.pickOtherCard = pickOtherCard;
    this.shippingSpeedLayout = shippingSpeedLayout;
    this.shippingSpeedProgressBar = shippingSpeedProgressBar;
    this.shippingSpeedRecycler = shippingSpeedRecycler;
    this.someOneElseFieldsLayout = someOneElseFieldsLayout;
    this.someOneElseFirstName = someOneElseFirstName;
    this.someOneElseIqama = someOneElseIqama;
    this.someOneElseLastName = someOneElseLastName;
  }

  @NonNull
  public static FragmentShippingSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent view, so the layout's root keeps no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShippingSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShippingSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_shipping_speed, attaching it to root only when attachToRoot is
    // true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentShippingSpeedBinding>inflateInternal(inflater, R.layout.fragment_shipping_speed, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShippingSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the root view's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentShippingSpeedBinding>inflateInternal(inflater, R.layout.fragment_shipping_speed, null, false, component);
  }

  public static FragmentShippingSpeedBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_shipping_speed; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shipping_speed.
    return (FragmentShippingSpeedBinding)bind(component, view, R.layout.fragment_shipping_speed);
  }
}
