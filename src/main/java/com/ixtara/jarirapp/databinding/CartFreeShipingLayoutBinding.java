/*
 * Gives typed access to the views of the cart_free_shiping_layout layout: a CardView root, a
 * progress bar, a check image and two text views. Instances come from the inflate overloads or
 * from bind, which reach ViewDataBinding helpers keyed by the layout id.
 * CartFreeShipingLayoutBindingImpl supplies the views to the protected constructor, which stores
 * them in final fields.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CartFreeShipingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final TajwalRegular extraText;

  @NonNull
  public final ProgressBar freeShippingProgress;

  /**
   * This is the layout's root view; the implementation fills it from slot 0.
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final TajwalBold progressMax;

  /**
   * Parameters follow field names alphabetically and each is stored once; the observable field
   * count goes to ViewDataBinding.
   */
  protected CartFreeShipingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView checkImage, TajwalRegular extraText,
      ProgressBar freeShippingProgress, CardView mainLayout, TajwalBold progressMax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.extraText = extraText;
    this.freeShippingProgress = freeShippingProgress;
    this.mainLayout = mainLayout;
    this.progressMax = progressMax;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new tree is added to root.
   */
  @NonNull
  public static CartFreeShipingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation ends here or in the parentless variant. Both pass
   * R.layout.cart_free_shiping_layout to inflateInternal and cast the result.
   */
  @NonNull
  @Deprecated
  public static CartFreeShipingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartFreeShipingLayoutBinding>inflateInternal(inflater, R.layout.cart_free_shiping_layout, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so no container layout parameters are applied.
   */
  @NonNull
  public static CartFreeShipingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartFreeShipingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartFreeShipingLayoutBinding>inflateInternal(inflater, R.layout.cart_free_shiping_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static CartFreeShipingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartFreeShipingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CartFreeShipingLayoutBinding)bind(component, view, R.layout.cart_free_shiping_layout);
  }
}
