/*
 * Abstract binding for the pdp_showrooms_layout layout, holding seven views. They are the
 * LinearLayout container, a city selector text, the RecyclerView for entries, two ProgressBars, a
 * show-all text and a no-data text. The root container is itself a public field, mainLayout, so
 * callers reach the root through it. Instances come from the inflate factories or from bind, which
 * pass the layout resource to ViewDataBinding to choose the concrete class.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class PdpShowroomsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular pdpShowroomsCityButton;

  @NonNull
  public final RecyclerView pdpShowroomsRecycler;

  @NonNull
  public final ProgressBar progressCity;

  @NonNull
  public final ProgressBar progressShowRoom;

  @NonNull
  public final TajwalRegular showAllText;

  @NonNull
  public final TajwalRegular tvNoData;

  /**
   * The constructor only stores the references; the subclass decides which found view goes into
   * each parameter.
   */
  protected PdpShowroomsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, TajwalRegular pdpShowroomsCityButton, RecyclerView pdpShowroomsRecycler,
      ProgressBar progressCity, ProgressBar progressShowRoom, TajwalRegular showAllText,
      TajwalRegular tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.pdpShowroomsCityButton = pdpShowroomsCityButton;
    this.pdpShowroomsRecycler = pdpShowroomsRecycler;
    this.progressCity = progressCity;
    this.progressShowRoom = progressShowRoom;
    this.showAllText = showAllText;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static PdpShowroomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShowroomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.<PdpShowroomsLayoutBinding>inflateInternal(inflater, R.layout.pdp_showrooms_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PdpShowroomsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdpShowroomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller places the returned root view.
    return ViewDataBinding.<PdpShowroomsLayoutBinding>inflateInternal(inflater, R.layout.pdp_showrooms_layout, null, false, component);
  }

  public static PdpShowroomsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdpShowroomsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdpShowroomsLayoutBinding)bind(component, view, R.layout.pdp_showrooms_layout);
  }
}
