/*
 * Holds typed references to every view of the filter layout. These include back, clear-all and
 * per-section clear controls, a price-range seek bar with low and high labels, a rating bar with
 * an arrow, a list, a progress bar and a result button. The fields are final and are assigned once
 * in the constructor from positional arguments. Static inflate and bind methods create instances
 * through the base class with R.layout.dialog_filter_layout. The overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class DialogFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final StateMaterialDesignButton btnResult;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView ivArrowPrice;

  @NonNull
  public final ImageView ivArrowRate;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as a plain View, so any view class with this id fits.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout lyBack;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final RelativeLayout lyPriceContainer;

  @NonNull
  public final RelativeLayout lyPriceRangeContainer;

  @NonNull
  public final LinearLayout lyRangePrice;

  @NonNull
  public final LinearLayout lyRate;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final ProgressBar pgLoad;

  /**
   * Range slider from the com.jaygoo.widget library; it is the only field whose type comes from
   * outside the platform, AndroidX and the app's own views.
   */
  @NonNull
  public final RangeSeekBar range;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final RecyclerView recyclerFilterSearch;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final FrameLayout rlResul;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TajwalRegular tvClearAll;

  @NonNull
  public final TajwalRegular tvClearRange;

  @NonNull
  public final TajwalRegular tvClearRating;

  @NonNull
  public final TajwalRegular tvHighPrice;

  @NonNull
  public final TajwalBold tvListView;

  @NonNull
  public final TajwalRegular tvLowPrice;

  @NonNull
  public final TajwalBold tvPriceRange;

  @NonNull
  public final TajwalBold tvRate;

  /**
   * The arguments are positional and follow the field names alphabetically. The subclass's super
   * call must list the same views in the same order, or a cast would fail or a view would land in
   * the wrong field.
   */
  protected DialogFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, StateMaterialDesignButton btnResult, CardView header,
      ImageView ivArrowPrice, ImageView ivArrowRate, ImageView ivBack, View line1, View line2,
      LinearLayout lyBack, RelativeLayout lyContainer, RelativeLayout lyPriceContainer,
      RelativeLayout lyPriceRangeContainer, LinearLayout lyRangePrice, LinearLayout lyRate,
      NestedScrollView nested, ProgressBar pgLoad, RangeSeekBar range, RatingBar rateBar,
      RecyclerView recyclerFilterSearch, RelativeLayout rlRate, FrameLayout rlResul, Space space,
      LinearLayout topContainer, TajwalRegular tvClearAll, TajwalRegular tvClearRange,
      TajwalRegular tvClearRating, TajwalRegular tvHighPrice, TajwalBold tvListView,
      TajwalRegular tvLowPrice, TajwalBold tvPriceRange, TajwalBold tvRate) {
    // _localFieldCount sizes the base class's tracking of observable fields; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnResult = btnResult;
    this.header = header;
    this.ivArrowPrice = ivArrowPrice;
    this.ivArrowRate = ivArrowRate;
    this.ivBack = ivBack;
    this.line1 = line1;
    this.line2 = line2;
    this.lyBack = lyBack;
    this.lyContainer = lyContainer;
    this.lyPriceContainer = lyPriceContainer;
    this.lyPriceRangeContainer = lyPriceRangeContainer;
    this.lyRangePrice = lyRangePrice;
    this.lyRate = lyRate;
    this.nested = nested;
    this.pgLoad = pgLoad;
    this.range = range;
    this.rateBar = rateBar;
    this.recyclerFilterSearch = recyclerFilterSearch;
    this.rlRate = rlRate;
    this.rlResul = rlResul;
    this.space = space;
    this.topContainer = topContainer;
    this.tvClearAll = tvClearAll;
    this.tvClearRange = tvClearRange;
    this.tvClearRating = tvClearRating;
    this.tvHighPrice = tvHighPrice;
    this.tvListView = tvListView;
    this.tvLowPrice = tvLowPrice;
    this.tvPriceRange = tvPriceRange;
    this.tvRate = tvRate;
  }

  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With a null root, LayoutInflater
    // ignores the flag and the view has no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_filter_layout through DataBindingUtil and casts the
    // result to this type.
    return ViewDataBinding.<DialogFilterLayoutBinding>inflateInternal(inflater, R.layout.dialog_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFilterLayoutBinding>inflateInternal(inflater, R.layout.dialog_filter_layout, null, false, component);
  }

  @NonNull
  public static DialogFilterLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from dialog_filter_layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, so the view should be this
    // layout's root for the cast to hold.
    return (DialogFilterLayoutBinding)bind(component, view, R.layout.dialog_filter_layout);
  }
}
