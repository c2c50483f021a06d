/*
 * Abstract data-binding holder for the store_custom_duties layout, exposing a card, a tag image, a
 * store container, a relative container and three text views as final fields assigned through the
 * constructor. Overloads without a component argument fetch DataBindingUtil's default component
 * and forward to the deprecated forms. Those forms call ViewDataBinding's inflateInternal or bind
 * with this layout's id and return the result typed as this class.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class StoreCustomDutiesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardStore;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout lyStore;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TajwalRegular tvCustomDuty;

  @NonNull
  public final TajwalRegular tvSold;

  @NonNull
  public final TajwalBold tvStore;

  protected StoreCustomDutiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardStore, ImageView ivTag, LinearLayout lyStore, RelativeLayout rlContainer,
      TajwalRegular tvCustomDuty, TajwalRegular tvSold, TajwalBold tvStore) {
    // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStore = cardStore;
    this.ivTag = ivTag;
    this.lyStore = lyStore;
    this.rlContainer = rlContainer;
    this.tvCustomDuty = tvCustomDuty;
    this.tvSold = tvSold;
    this.tvStore = tvStore;
  }

  @NonNull
  public static StoreCustomDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCustomDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the new view.
    return ViewDataBinding.<StoreCustomDutiesBinding>inflateInternal(inflater, R.layout.store_custom_duties, root, attachToRoot, component);
  }

  @NonNull
  public static StoreCustomDutiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StoreCustomDutiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching here, so the caller gets a detached root and must place
    // it in a hierarchy itself.
    return ViewDataBinding.<StoreCustomDutiesBinding>inflateInternal(inflater, R.layout.store_custom_duties, null, false, component);
  }

  public static StoreCustomDutiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCustomDutiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id and casts the general binding
    // it returns to this type.
    return (StoreCustomDutiesBinding)bind(component, view, R.layout.store_custom_duties);
  }
}
