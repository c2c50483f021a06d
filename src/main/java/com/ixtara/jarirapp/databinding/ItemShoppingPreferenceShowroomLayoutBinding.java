/*
 * Declares the typed fields for the shopping-preference showroom item: a CardView, a LinearLayout
 * container and two TajwalBold text views for a showroom's title and name. Inflate overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated
 * twins, which pass R.layout.item_shopping_preference_showroom_layout to ViewDataBinding. bind
 * does the same for an existing view. ItemShoppingPreferenceShowroomLayoutBindingImpl resolves the
 * views and runs the rebinding cycle.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Abstract, so instances come only from the library's inflate or bind for this layout id.
 */
public abstract class ItemShoppingPreferenceShowroomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardCurrentShowroom;

  @NonNull
  public final TajwalBold currentShowRoomName;

  @NonNull
  public final TajwalBold currentShowRoomTitle;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * The subclass passes the root CardView as cardCurrentShowroom. _localFieldCount is 0 there
   * because nothing is observed.
   */
  protected ItemShoppingPreferenceShowroomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardCurrentShowroom, TajwalBold currentShowRoomName,
      TajwalBold currentShowRoomTitle, LinearLayout lyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCurrentShowroom = cardCurrentShowroom;
    this.currentShowRoomName = currentShowRoomName;
    this.currentShowRoomTitle = currentShowRoomTitle;
    this.lyContainer = lyContainer;
  }

  @NonNull
  public static ItemShoppingPreferenceShowroomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingPreferenceShowroomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params for the new view, and attachToRoot decides whether it
    // is added.
    return ViewDataBinding.<ItemShoppingPreferenceShowroomLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_preference_showroom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingPreferenceShowroomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingPreferenceShowroomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<ItemShoppingPreferenceShowroomLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_preference_showroom_layout, null, false, component);
  }

  /**
   * The view must be the root of this layout.
   */
  public static ItemShoppingPreferenceShowroomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingPreferenceShowroomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type.
    return (ItemShoppingPreferenceShowroomLayoutBinding)bind(component, view, R.layout.item_shopping_preference_showroom_layout);
  }
}
