/*
 * Typed view holder for the mada_details_item_layout layout, exposing ten final references: four
 * CheckoutInputField entries, a card-type image, a save checkbox and the row holding it, a
 * CardView with its TajwalBold label, and the LinearLayout container. A subclass constructor hands
 * every reference in once, and the static inflate and bind overloads all reach the data binding
 * library with this layout's resource id, which picks the concrete binding that supplies the
 * actual views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class MadaDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView madaBuyNowButton;

  @NonNull
  public final TajwalBold madaBuyNowText;

  @NonNull
  public final CheckoutInputField madaCardNumber;

  @NonNull
  public final CheckoutInputField madaCvv;

  @NonNull
  public final LinearLayout madaDetailsLayoutContainer;

  @NonNull
  public final CheckoutInputField madaExpDate;

  @NonNull
  public final CheckoutInputField madaHolderName;

  @NonNull
  public final ImageView madaTypeImage;

  @NonNull
  public final LinearLayout saveMadaCardLayout;

  @NonNull
  public final AppCompatCheckBox saveMadaCheck;

  protected MadaDetailsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView madaBuyNowButton, TajwalBold madaBuyNowText, CheckoutInputField madaCardNumber,
      CheckoutInputField madaCvv, LinearLayout madaDetailsLayoutContainer,
      CheckoutInputField madaExpDate, CheckoutInputField madaHolderName, ImageView madaTypeImage,
      LinearLayout saveMadaCardLayout, AppCompatCheckBox saveMadaCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.madaBuyNowButton = madaBuyNowButton;
    this.madaBuyNowText = madaBuyNowText;
    this.madaCardNumber = madaCardNumber;
    this.madaCvv = madaCvv;
    this.madaDetailsLayoutContainer = madaDetailsLayoutContainer;
    this.madaExpDate = madaExpDate;
    this.madaHolderName = madaHolderName;
    this.madaTypeImage = madaTypeImage;
    this.saveMadaCardLayout = saveMadaCardLayout;
    this.saveMadaCheck = saveMadaCheck;
  }

  /**
   * Usual entry point: it fills in the default component from DataBindingUtil, which stays null
   * unless the app sets one with setDefaultComponent.
   */
  @NonNull
  public static MadaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, as with a plain LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static MadaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MadaDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.mada_details_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no container layout parameters until it is added
   * to one.
   */
  @NonNull
  public static MadaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MadaDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MadaDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.mada_details_item_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static MadaDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MadaDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding class from this layout id and the view's tag, so the view must
    // come from mada_details_item_layout for the cast to hold.
    return (MadaDetailsItemLayoutBinding)bind(component, view, R.layout.mada_details_item_layout);
  }
}
