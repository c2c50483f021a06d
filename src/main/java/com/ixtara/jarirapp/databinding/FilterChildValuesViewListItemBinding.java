/*
 * Gathers the fourteen views of filter_child_values_view_list_item into final public fields and
 * offers the static factories that inflate or bind that layout. The FrameLayout root is held as
 * mainLayout. The other fields cover a RangeSeekBar, two TajwalRegular labels, a checkbox, a
 * CardView, an image view, two text views, four layout containers and one plain View. Factories
 * without a component fetch DataBindingUtil's default component and delegate to deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding so that the concrete subclass
 * is built around the views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.innovattic.rangeseekbar.RangeSeekBar;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FilterChildValuesViewListItemBinding extends ViewDataBinding {
  @NonNull
  public final View blockView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final RelativeLayout lyBrand;

  @NonNull
  public final CardView lyColor;

  @NonNull
  public final LinearLayout lyPrice;

  @NonNull
  public final RelativeLayout lyPriceRangeContainer;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final RangeSeekBar range;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TajwalRegular tvHighPrice;

  @NonNull
  public final TajwalRegular tvLowPrice;

  /**
   * Parameters follow alphabetical field order, and the subclass must match it when it casts its
   * slot array. Swapping two same-typed arguments, such as lyBrand and rlColor or tvBrand and
   * tvColor, would still compile yet wire the wrong views.
   */
  protected FilterChildValuesViewListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View blockView, AppCompatCheckBox checkbox, ImageView ivBrand,
      RelativeLayout lyBrand, CardView lyColor, LinearLayout lyPrice,
      RelativeLayout lyPriceRangeContainer, FrameLayout mainLayout, RangeSeekBar range,
      RelativeLayout rlColor, TextView tvBrand, TextView tvColor, TajwalRegular tvHighPrice,
      TajwalRegular tvLowPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockView = blockView;
    this.checkbox = checkbox;
    this.ivBrand = ivBrand;
    this.lyBrand = lyBrand;
    this.lyColor = lyColor;
    this.lyPrice = lyPrice;
    this.lyPriceRangeContainer = lyPriceRangeContainer;
    this.mainLayout = mainLayout;
    this.range = range;
    this.rlColor = rlColor;
    this.tvBrand = tvBrand;
    this.tvColor = tvColor;
    this.tvHighPrice = tvHighPrice;
    this.tvLowPrice = tvLowPrice;
  }

  @NonNull
  public static FilterChildValuesViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterChildValuesViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding subclass to construct for the inflated
    // tree.
    return ViewDataBinding.<FilterChildValuesViewListItemBinding>inflateInternal(inflater, R.layout.filter_child_values_view_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterChildValuesViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterChildValuesViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item view is inflated detached and must be added by the caller.
    return ViewDataBinding.<FilterChildValuesViewListItemBinding>inflateInternal(inflater, R.layout.filter_child_values_view_list_item, null, false, component);
  }

  public static FilterChildValuesViewListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterChildValuesViewListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout, since the id selects the subclass that
    // the base bind builds.
    return (FilterChildValuesViewListItemBinding)bind(component, view, R.layout.filter_child_values_view_list_item);
  }
}
