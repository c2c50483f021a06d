package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Data-binding base for the showrooms layout, holding public references to the title bar, city
 * selector and showrooms list. The static inflate and bind overloads all lead to the library's
 * inflateInternal or bind with R.layout.fragment_showrooms; those without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The library returns the concrete implementation, so
 * callers only see this abstract type.
 */
public abstract class FragmentShowroomsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final FrameLayout backArrowFrame;

  @NonNull
  public final CardView cityButton;

  @NonNull
  public final TajwalBold cityValue;

  @NonNull
  public final LinearLayout lyTitle;

  @NonNull
  public final RecyclerView showroomsRecycler;

  @NonNull
  public final TajwalBold title;

  /**
   * Called by the implementation with views already taken from the mapped slots; _localFieldCount
   * is how many observable fields the subclass tracks.
   */
  protected FragmentShowroomsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backArrow, FrameLayout backArrowFrame, CardView cityButton,
      TajwalBold cityValue, LinearLayout lyTitle, RecyclerView showroomsRecycler,
      TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.backArrowFrame = backArrowFrame;
    this.cityButton = cityButton;
    this.cityValue = cityValue;
    this.lyTitle = lyTitle;
    this.showroomsRecycler = showroomsRecycler;
    this.title = title;
  }

  @NonNull
  public static FragmentShowroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that takes a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root is also used for
    // layout parameters when given.
    return ViewDataBinding.<FragmentShowroomsBinding>inflateInternal(inflater, R.layout.fragment_showrooms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShowroomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowroomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is detached and sized without
    // parent layout parameters.
    return ViewDataBinding.<FragmentShowroomsBinding>inflateInternal(inflater, R.layout.fragment_showrooms, null, false, component);
  }

  @NonNull
  public static FragmentShowroomsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShowroomsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding registered for this layout id around an inflated view; the
    // cast holds because that id maps to this class.
    return (FragmentShowroomsBinding)bind(component, view, R.layout.fragment_showrooms);
  }
}
