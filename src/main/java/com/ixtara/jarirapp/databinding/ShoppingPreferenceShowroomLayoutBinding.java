/*
 * Holds typed references to the showroom-selection layout's views, including the binding of an
 * embedded back-header layout, plus factories that produce them. Each of the eleven fields is
 * final, marked non-null and set once in the constructor, so the subclass must supply every one
 * from the mapped layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the component-taking variants. Those variants hand
 * shopping_preference_showroom_layout to the library, which builds the concrete subclass.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShoppingPreferenceShowroomLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardMapView;

  @NonNull
  public final TajwalBold cityTitle;

  @NonNull
  public final FrameLayout frame;

  /**
   * This field holds the included layout's own binding object, not a view; the header's views are
   * reached through that binding's fields.
   */
  @NonNull
  public final BackShoppingPreferenceLayoutBinding lyBackShoppingPreference;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalBold mapViewTitle;

  @NonNull
  public final TajwalRegular noData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvShowRoom;

  @NonNull
  public final TajwalBold showroomTitle;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass casts each one from
   * its mapped slot, so adding a field means updating both places.
   */
  protected ShoppingPreferenceShowroomLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardMapView, TajwalBold cityTitle, FrameLayout frame,
      BackShoppingPreferenceLayoutBinding lyBackShoppingPreference, LinearLayout lyContainer,
      TajwalBold mapViewTitle, TajwalRegular noData, ProgressBar progressBar,
      RecyclerView rvShowRoom, TajwalBold showroomTitle, TajwalBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMapView = cardMapView;
    this.cityTitle = cityTitle;
    this.frame = frame;
    this.lyBackShoppingPreference = lyBackShoppingPreference;
    this.lyContainer = lyContainer;
    this.mapViewTitle = mapViewTitle;
    this.noData = noData;
    this.progressBar = progressBar;
    this.rvShowRoom = rvShowRoom;
    this.showroomTitle = showroomTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShoppingPreferenceShowroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches the inflated root to parent only when attachToParent is true; otherwise parent just
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceShowroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates shopping_preference_showroom_layout under the given component and
    // returns the binding built for it.
    return ViewDataBinding.<ShoppingPreferenceShowroomLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_showroom_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ShoppingPreferenceShowroomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceShowroomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attach, so the root's layout_
    // attributes are not applied as layout params.
    return ViewDataBinding.<ShoppingPreferenceShowroomLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_showroom_layout, null, false, component);
  }

  public static ShoppingPreferenceShowroomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingPreferenceShowroomLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from shopping_preference_showroom_layout.
    return (ShoppingPreferenceShowroomLayoutBinding)bind(component, view, R.layout.shopping_preference_showroom_layout);
  }
}
