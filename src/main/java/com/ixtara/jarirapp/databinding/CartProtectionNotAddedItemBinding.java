/*
 * Gives typed access to the views of cart_protection_not_added_item: an image, description and
 * price texts, two RecyclerViews, and the showDetails and addButton cards. The extras card
 * includes this layout and drives it as a nested binding. The inflate and bind overloads pass the
 * default component through to ViewDataBinding's internal inflate or bind with this layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CartProtectionNotAddedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView addButton;

  @NonNull
  public final TajwalBold descriptionText;

  @NonNull
  public final TajwalRegular infoLink;

  @NonNull
  public final LinearLayout lyDetails;

  /**
   * The root of the layout: the Impl passes bindings[0] for this parameter.
   */
  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView moreArrow;

  @NonNull
  public final TajwalRegular moreText;

  @NonNull
  public final TajwalBold priceText;

  @NonNull
  public final AppCompatImageView protectionImage;

  @NonNull
  public final LinearLayout readMoreLinear;

  @NonNull
  public final RecyclerView rvDescription;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final CardView showDetails;

  /**
   * The parameters must arrive in this order. Several share a type (three LinearLayout, two
   * RecyclerView, two CardView, two of each text type), so a swap compiles but wires the wrong
   * views.
   */
  protected CartProtectionNotAddedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView addButton, TajwalBold descriptionText,
      TajwalRegular infoLink, LinearLayout lyDetails, LinearLayout mainView, ImageView moreArrow,
      TajwalRegular moreText, TajwalBold priceText, AppCompatImageView protectionImage,
      LinearLayout readMoreLinear, RecyclerView rvDescription, RecyclerView rvDetails,
      CardView showDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.descriptionText = descriptionText;
    this.infoLink = infoLink;
    this.lyDetails = lyDetails;
    this.mainView = mainView;
    this.moreArrow = moreArrow;
    this.moreText = moreText;
    this.priceText = priceText;
    this.protectionImage = protectionImage;
    this.readMoreLinear = readMoreLinear;
    this.rvDescription = rvDescription;
    this.rvDetails = rvDetails;
    this.showDetails = showDetails;
  }

  /**
   * With attachToRoot false, the inflated view takes its layout parameters from root but is not
   * added to it.
   */
  @NonNull
  public static CartProtectionNotAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProtectionNotAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and maps its thirteen slots in one call.
    return ViewDataBinding.<CartProtectionNotAddedItemBinding>inflateInternal(inflater, R.layout.cart_protection_not_added_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartProtectionNotAddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CartProtectionNotAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartProtectionNotAddedItemBinding>inflateInternal(inflater, R.layout.cart_protection_not_added_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must be the root of this layout for the slots
   * to line up.
   */
  public static CartProtectionNotAddedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CartProtectionNotAddedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CartProtectionNotAddedItemBinding)bind(component, view, R.layout.cart_protection_not_added_item);
  }
}
