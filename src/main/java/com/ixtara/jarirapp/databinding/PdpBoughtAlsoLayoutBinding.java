/*
 * Declares handles for the bought-also layout: the root LinearLayout, a RecyclerView for the list
 * and a TajwalBold title. It also provides static factories that inflate or bind
 * pdp_bought_also_layout into this type. Overloads without a component use DataBindingUtil's
 * default component and forward to deprecated ones that call inflateInternal. The concrete
 * subclass supplies the views through the protected constructor.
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

public abstract class PdpBoughtAlsoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView pdpBoughtAlsoRecycler;

  @NonNull
  public final TajwalBold tvBoughtTitle;

  /**
   * Stores each view as given; the fields are final, so the same views stay attached for the life
   * of the binding.
   */
  protected PdpBoughtAlsoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, RecyclerView pdpBoughtAlsoRecycler, TajwalBold tvBoughtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.pdpBoughtAlsoRecycler = pdpBoughtAlsoRecycler;
    this.tvBoughtTitle = tvBoughtTitle;
  }

  @NonNull
  public static PdpBoughtAlsoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBoughtAlsoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: true adds the inflated view to root, and false uses
    // root only to supply layout parameters.
    return ViewDataBinding.<PdpBoughtAlsoLayoutBinding>inflateInternal(inflater, R.layout.pdp_bought_also_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpBoughtAlsoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpBoughtAlsoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root view with no parent layout parameters.
    return ViewDataBinding.<PdpBoughtAlsoLayoutBinding>inflateInternal(inflater, R.layout.pdp_bought_also_layout, null, false, component);
  }

  public static PdpBoughtAlsoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpBoughtAlsoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for this layout id to the bought-also binding type.
    return (PdpBoughtAlsoLayoutBinding)bind(component, view, R.layout.pdp_bought_also_layout);
  }
}
