/*
 * Declares the typed handle for choose_country_item_layout: five public final views, set once by
 * the subclass constructor, plus static factories. Each bind or inflate overload that takes no
 * component fills in DataBindingUtil.getDefaultComponent(). It then forwards to its deprecated
 * counterpart, which hands R.layout.choose_country_item_layout to ViewDataBinding and casts the
 * result to this type. bind attaches to a view tree that already exists, while inflate creates the
 * tree first.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

@SuppressWarnings("unchecked")
public abstract class ChooseCountryItemLayoutBinding extends ViewDataBinding {

  @NonNull
  public final CardView card;
  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout lyCountry;

  @NonNull
  public final TajwalBold tvCounry;

  @NonNull
  public final TajwalRegular tvLanguage;

  /**
   * localFieldCount goes straight to ViewDataBinding. The views must arrive in this parameter
   * order, which the subclass fills from its binding slots.
   */
  protected ChooseCountryItemLayoutBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final CardView card, final ImageView ivFlag,
      final LinearLayout lyCountry, final TajwalBold tvCounry, final TajwalRegular tvLanguage) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.ivFlag = ivFlag;
    this.lyCountry = lyCountry;
    this.tvCounry = tvCounry;
    this.tvLanguage = tvLanguage;
  }

  @Nullable
  public static ChooseCountryItemLayoutBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ChooseCountryItemLayoutBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id tells the binding layer which concrete binding to build for this view; the
    // cast assumes that binding is of this type.
    return (ChooseCountryItemLayoutBinding) bind(bindingComponent, view, R.layout.choose_country_item_layout);
  }

  /** Inflates the layout. */
  @NonNull
  public static ChooseCountryItemLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component, then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates the layout. */
  @NonNull
  @Deprecated
  public static ChooseCountryItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the new root gets no layout params from a
    // container and is not added anywhere.
    return (ChooseCountryItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_country_item_layout, null, false, bindingComponent);
  }

  /** Inflates the layout. */
  @NonNull
  public static ChooseCountryItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the overload below, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates the layout. */
  @NonNull
  @Deprecated
  public static ChooseCountryItemLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // When root is non-null it supplies layout params. Only when attachToRoot is true is the
    // inflated tree also added to it.
    return (ChooseCountryItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_country_item_layout, root, attachToRoot, bindingComponent);
  }

}
