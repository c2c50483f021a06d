/*
 * Exposes the views of R.layout.shopping_preference_delivery_layout as typed public final fields.
 * lyBackShoppingPreference is the one exception: it holds the nested binding of an included layout
 * rather than a view. The static inflate methods create a new tree through
 * ViewDataBinding.inflateInternal, while the bind methods wrap a root view that is already
 * inflated. In both cases a concrete subclass, such as ShoppingPreferenceDeliveryLayoutBindingImpl
 * in this package, fills every field once through the protected constructor. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads. The
 * fields are final, so a reference read once stays valid for the life of the binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShoppingPreferenceDeliveryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold MyLocationTitle;

  @NonNull
  public final TajwalBold ShowRoomTitle;

  @NonNull
  public final CardView carDistrict;

  @NonNull
  public final CardView cardChangeDistrict;

  @NonNull
  public final CardView cardChangeShowroom;

  @NonNull
  public final CardView cardCurrentDistrict;

  @NonNull
  public final CardView cardCurrentShowroom;

  @NonNull
  public final CardView cardShowroom;

  @NonNull
  public final TajwalBold changeDistrict;

  @NonNull
  public final TajwalBold changeShowroom;

  @NonNull
  public final TajwalBold currentDistrictName;

  @NonNull
  public final TajwalBold currentDistrictTitle;

  @NonNull
  public final TajwalBold currentShowRoomName;

  @NonNull
  public final TajwalBold currentShowRoomTitle;

  @NonNull
  public final TajwalBold deliveryTitle;

  @NonNull
  public final TajwalRegular fastestCheapestOption;

  @NonNull
  public final TajwalRegular fastestConvenient;

  @NonNull
  public final ImageView ivMyLocation;

  @NonNull
  public final ImageView ivShowroom;

  @NonNull
  public final TajwalRegular locationAvailable;

  /**
   * This is not a View but the binding of the included back_shopping_preference_layout. Reach its
   * views through its own fields; its pending bindings run when this binding executes.
   */
  @NonNull
  public final BackShoppingPreferenceLayoutBinding lyBackShoppingPreference;

  @NonNull
  public final LinearLayout lyCollectionType;

  /**
   * This is the root view of the layout; the subclass passes slot 0 of its mapped array here.
   */
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RelativeLayout lyDistrict;

  @NonNull
  public final RelativeLayout lyShowroom;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalRegular showroomAvailable;

  /**
   * Only a subclass calls this, with views it has already found in the inflated tree.
   * _localFieldCount tells the base class how many observable slots to track. Each argument is
   * stored as given, and the parameters are sorted by field name. Many neighbouring parameters
   * share a type, so a swapped argument would still compile and silently bind the wrong view.
   */
  protected ShoppingPreferenceDeliveryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold MyLocationTitle, TajwalBold ShowRoomTitle,
      CardView carDistrict, CardView cardChangeDistrict, CardView cardChangeShowroom,
      CardView cardCurrentDistrict, CardView cardCurrentShowroom, CardView cardShowroom,
      TajwalBold changeDistrict, TajwalBold changeShowroom, TajwalBold currentDistrictName,
      TajwalBold currentDistrictTitle, TajwalBold currentShowRoomName,
      TajwalBold currentShowRoomTitle, TajwalBold deliveryTitle,
      TajwalRegular fastestCheapestOption, TajwalRegular fastestConvenient, ImageView ivMyLocation,
      ImageView ivShowroom, TajwalRegular locationAvailable,
      BackShoppingPreferenceLayoutBinding lyBackShoppingPreference, LinearLayout lyCollectionType,
      LinearLayout lyContainer, RelativeLayout lyDistrict, RelativeLayout lyShowroom,
      ProgressBar progressBar, TajwalRegular showroomAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MyLocationTitle = MyLocationTitle;
    this.ShowRoomTitle = ShowRoomTitle;
    this.carDistrict = carDistrict;
    this.cardChangeDistrict = cardChangeDistrict;
    this.cardChangeShowroom = cardChangeShowroom;
    this.cardCurrentDistrict = cardCurrentDistrict;
    this.cardCurrentShowroom = cardCurrentShowroom;
    this.cardShowroom = cardShowroom;
    this.changeDistrict = changeDistrict;
    this.changeShowroom = changeShowroom;
    this.currentDistrictName = currentDistrictName;
    this.currentDistrictTitle = currentDistrictTitle;
    this.currentShowRoomName = currentShowRoomName;
    this.currentShowRoomTitle = currentShowRoomTitle;
    this.deliveryTitle = deliveryTitle;
    this.fastestCheapestOption = fastestCheapestOption;
    this.fastestConvenient = fastestConvenient;
    this.ivMyLocation = ivMyLocation;
    this.ivShowroom = ivShowroom;
    this.locationAvailable = locationAvailable;
    this.lyBackShoppingPreference = lyBackShoppingPreference;
    this.lyCollectionType = lyCollectionType;
    this.lyContainer = lyContainer;
    this.lyDistrict = lyDistrict;
    this.lyShowroom = lyShowroom;
    this.progressBar = progressBar;
    this.showroomAvailable = showroomAvailable;
  }

  /**
   * Inflates with the default component. A non-null root supplies layout parameters, and when
   * attachToRoot is true the new tree is also added to root.
   */
  @NonNull
  public static ShoppingPreferenceDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingPreferenceDeliveryLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_delivery_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no container layout parameters until
   * the caller adds it somewhere.
   */
  @NonNull
  public static ShoppingPreferenceDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDeliveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShoppingPreferenceDeliveryLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_delivery_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, which should be its root; no new views are
   * created.
   */
  @NonNull
  public static ShoppingPreferenceDeliveryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ShoppingPreferenceDeliveryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type.
    return (ShoppingPreferenceDeliveryLayoutBinding)bind(component, view, R.layout.shopping_preference_delivery_layout);
  }
}
