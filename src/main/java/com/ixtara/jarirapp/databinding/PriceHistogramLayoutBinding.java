/*
 * Abstract data-binding holder for the price histogram layout that exposes its bar chart and its
 * multi-thumb slider as final fields. Every static factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.price_histogram_layout, and the overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * two views and hands them to the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.ixtara.jarirapp.R;

import io.apptik.widget.MultiSlider;

public abstract class PriceHistogramLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final MultiSlider slider;

  protected PriceHistogramLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, MultiSlider slider) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // below passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.slider = slider;
  }

  @NonNull
  public static PriceHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static PriceHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and returns the
    // binding for the layout's root, cast to this type.
    return ViewDataBinding.<PriceHistogramLayoutBinding>inflateInternal(inflater, R.layout.price_histogram_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PriceHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static PriceHistogramLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view that gets no layout params from
    // a parent.
    return ViewDataBinding.<PriceHistogramLayoutBinding>inflateInternal(inflater, R.layout.price_histogram_layout, null, false, component) ;
  }

  public static PriceHistogramLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static PriceHistogramLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from price_histogram_layout.
    return (PriceHistogramLayoutBinding)bind(component, view, R.layout.price_histogram_layout);
  }
}
