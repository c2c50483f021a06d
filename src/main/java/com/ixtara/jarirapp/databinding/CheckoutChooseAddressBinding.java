/*
 * Declares typed references to the checkout_choose_address layout's label, its enclosing
 * LinearLayout and a RecyclerView, plus static entry points that inflate the layout or attach to
 * an inflated one. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload. That overload
 * calls ViewDataBinding's inflateInternal or bind with R.layout.checkout_choose_address. The
 * subclass CheckoutChooseAddressBindingImpl supplies the three views through the protected
 * constructor.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class CheckoutChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold savedAddressesLabel;

  @NonNull
  public final LinearLayout savedAddressesLayout;

  @NonNull
  public final RecyclerView savedAddressesRecycler;

  protected CheckoutChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold savedAddressesLabel, LinearLayout savedAddressesLayout,
      RecyclerView savedAddressesRecycler) {
    // _localFieldCount is the number of observable fields the subclass tracks for change
    // callbacks; CheckoutChooseAddressBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.savedAddressesLabel = savedAddressesLabel;
    this.savedAddressesLayout = savedAddressesLayout;
    this.savedAddressesRecycler = savedAddressesRecycler;
  }

  @NonNull
  public static CheckoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the new view to root. When it is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static CheckoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckoutChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view gets no parent layout params and the
    // caller must add it to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.checkout_choose_address, null, false, component);
  }

  public static CheckoutChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout instead of inflating a new
    // one. The cast relies on the layout id resolving to this binding type.
    return (CheckoutChooseAddressBinding)bind(component, view, R.layout.checkout_choose_address);
  }
}
