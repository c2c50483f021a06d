/*
 * Exposes the nine views of the tps_layout_item layout as final public fields. These include a
 * CardView, a selection FrameLayout, a selected-state image and several text views for title,
 * description, price, currency and VAT. Static inflate methods create the tree from
 * R.layout.tps_layout_item, and bind() wraps an existing one, both through ViewDataBinding. The
 * concrete subclass supplies the resolved views to the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

@SuppressWarnings("unchecked")
public abstract class TpsLayoutItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular currency;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TajwalBold price;

  @NonNull
  public final AppCompatImageView selectedImage;

  @NonNull
  public final CardView tpsCard;

  @NonNull
  public final TajwalRegular tpsDescription;

  @NonNull
  public final FrameLayout tpsSelectionLayout;

  @NonNull
  public final TajwalBold tpsTitle;

  @NonNull
  public final TajwalRegular tvIncludeVat;

  /**
   * Stores each argument in its final field. The subclass must pass the views in exactly this
   * order, because several parameters share a type.
   */
  protected TpsLayoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular currency, ImageView image, TajwalBold price,
      AppCompatImageView selectedImage, CardView tpsCard, TajwalRegular tpsDescription,
      FrameLayout tpsSelectionLayout, TajwalBold tpsTitle, TajwalRegular tvIncludeVat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.image = image;
    this.price = price;
    this.selectedImage = selectedImage;
    this.tpsCard = tpsCard;
    this.tpsDescription = tpsDescription;
    this.tpsSelectionLayout = tpsSelectionLayout;
    this.tpsTitle = tpsTitle;
    this.tvIncludeVat = tvIncludeVat;
  }

  @NonNull
  public static TpsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root supplies layout parameters even
    // when the view is not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call, which uses the tps_layout_item layout id.
    return ViewDataBinding.<TpsLayoutItemBinding>inflateInternal(inflater, R.layout.tps_layout_item, root, attachToRoot, component);
  }

  @NonNull
  public static TpsLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TpsLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached and without parent layout parameters.
    return ViewDataBinding.<TpsLayoutItemBinding>inflateInternal(inflater, R.layout.tps_layout_item, null, false, component);
  }

  public static TpsLayoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TpsLayoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from tps_layout_item, and casts the result to this type.
    return (TpsLayoutItemBinding)bind(component, view, R.layout.tps_layout_item);
  }
}
