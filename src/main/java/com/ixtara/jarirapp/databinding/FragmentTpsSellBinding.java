/*
 * Exposes the views of the fragment_tps_sell layout as typed final fields, and offers static ways
 * to get a binding: inflate a fresh layout or bind a view that is already inflated. Every public
 * overload ends in the library's inflateInternal or bind with this layout id, and the short forms
 * pass DataBindingUtil's default component. FragmentTpsSellBindingImpl fills the fields from its
 * mapped bindings array.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

public abstract class FragmentTpsSellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cmsRecycler;

  @NonNull
  public final StateMaterialDesignButton continueToPaymentButton;

  @NonNull
  public final CheckoutInputField deviceSerialNumber;

  @NonNull
  public final LinearLayout firstView;

  @NonNull
  public final StateMaterialDesignButton nextButton;

  @NonNull
  public final LinearLayout secondView;

  @NonNull
  public final RecyclerView tpsRecycler;

  /**
   * Parameters follow the fields in alphabetical order. FragmentTpsSellBindingImpl passes the
   * matching mapped views, e.g. bindings[1] for cmsRecycler and bindings[7] for
   * continueToPaymentButton, so a new view must be added at the same position in both places.
   */
  protected FragmentTpsSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cmsRecycler, StateMaterialDesignButton continueToPaymentButton,
      CheckoutInputField deviceSerialNumber, LinearLayout firstView,
      StateMaterialDesignButton nextButton, LinearLayout secondView, RecyclerView tpsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmsRecycler = cmsRecycler;
    this.continueToPaymentButton = continueToPaymentButton;
    this.deviceSerialNumber = deviceSerialNumber;
    this.firstView = firstView;
    this.nextButton = nextButton;
    this.secondView = secondView;
    this.tpsRecycler = tpsRecycler;
  }

  @NonNull
  public static FragmentTpsSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. With attachToRoot true the
    // new layout is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTpsSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTpsSellBinding>inflateInternal(inflater, R.layout.fragment_tps_sell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTpsSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTpsSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<FragmentTpsSellBinding>inflateInternal(inflater, R.layout.fragment_tps_sell, null, false, component);
  }

  public static FragmentTpsSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTpsSellBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id passed here, so the cast expects view to be
    // the root of a fragment_tps_sell layout.
    return (FragmentTpsSellBinding)bind(component, view, R.layout.fragment_tps_sell);
  }
}
