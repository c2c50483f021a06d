/*
 * Holds typed references to the views of the cart_vat_layout resource (a title row with an arrow,
 * a subtitle row, a RecyclerView table, and two nested VatTableItemBinding rows) so callers reach
 * them directly. The abstract base only stores these references. The static inflate and bind
 * methods hand the layout id to ViewDataBinding, which creates the concrete binding and fills the
 * fields through the protected constructor. Each non-deprecated factory forwards to its deprecated
 * twin, passing DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CartVatLayoutBinding extends ViewDataBinding {
  @NonNull

  public final LinearLayout mainLayout;

  /**
   * Unlike the plain view fields, this is the binding of an included row, so its views are reached
   * through that binding's own fields.
   */
  @NonNull

  public final VatTableItemBinding nonVatItem;

  @NonNull

  public final VatTableItemBinding totalVatItem;

  @NonNull

  public final TajwalRegular varSubtitle1;

  @NonNull

  public final TajwalBold varSubtitle2;

  @NonNull

  public final RecyclerView vatTable;

  @NonNull

  public final TajwalBold vatTitle;

  @NonNull

  public final ImageView ivArrow;

  @NonNull

  public final LinearLayout lyVatSubTitle;

  @NonNull

  public final LinearLayout lyVatTable;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order, so a
   * subclass must pass each view in exactly this position. _localFieldCount tells the base class
   * how many observed local fields the subclass tracks.
   */
  protected CartVatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, LinearLayout lyVatSubTitle, LinearLayout lyVatTable,
      LinearLayout mainLayout, VatTableItemBinding nonVatItem, VatTableItemBinding totalVatItem,
      TajwalRegular varSubtitle1, TajwalBold varSubtitle2, RecyclerView vatTable,
      TajwalBold vatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.lyVatSubTitle = lyVatSubTitle;
    this.lyVatTable = lyVatTable;
    this.mainLayout = mainLayout;
    this.nonVatItem = nonVatItem;
    this.totalVatItem = totalVatItem;
    this.varSubtitle1 = varSubtitle1;
    this.varSubtitle2 = varSubtitle2;
    this.vatTable = vatTable;
    this.vatTitle = vatTitle;
  }

  @NonNull
  public static CartVatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view stays
    // detached; when it is true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CartVatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartVatLayoutBinding>inflateInternal(inflater, R.layout.cart_vat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CartVatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container until one adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CartVatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartVatLayoutBinding>inflateInternal(inflater, R.layout.cart_vat_layout, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated cart_vat_layout hierarchy. The result of the
   * library bind call is cast to this type.
   */
  public static CartVatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use
   * {@link #bind(View)} instead.
   */
  @Deprecated
  public static CartVatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartVatLayoutBinding)bind(component, view, R.layout.cart_vat_layout);
  }
}
