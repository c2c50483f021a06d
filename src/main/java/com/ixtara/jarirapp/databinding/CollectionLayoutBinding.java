/*
 * Declares the views of a collection screen that combines a map area and location button with a
 * city input field, a discount area, a list and a progress bar, plus the static ways to inflate or
 * bind it. The overloads without a component use DataBindingUtil's default component and delegate
 * to deprecated overloads. Those pass the collection_layout id to inflateInternal or to the
 * inherited bind, and the framework returns the concrete binding whose constructor assigns these
 * fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.GoogleMapView;

public abstract class CollectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckoutInputField cityList;

  @NonNull
  public final LinearLayout collectionLayout;

  @NonNull
  public final RecyclerView collectionRecycler;

  @NonNull
  public final LinearLayout discountContainer;

  @NonNull
  public final GoogleMapView map;

  @NonNull
  public final RelativeLayout mapAyout;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout recyclerLayout;

  /**
   * Only stores the views a subclass has already resolved, with no lookup or null check. Since the
   * parameter types alone do not tell the two LinearLayouts or the two RelativeLayouts apart, a
   * subclass must pass them in the right order.
   */
  protected CollectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckoutInputField cityList, LinearLayout collectionLayout, RecyclerView collectionRecycler,
      LinearLayout discountContainer, GoogleMapView map, RelativeLayout mapAyout,
      ImageView myLocation, ProgressBar progress, RelativeLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityList = cityList;
    this.collectionLayout = collectionLayout;
    this.collectionRecycler = collectionRecycler;
    this.discountContainer = discountContainer;
    this.map = map;
    this.mapAyout = mapAyout;
    this.myLocation = myLocation;
    this.progress = progress;
    this.recyclerLayout = recyclerLayout;
  }

  @NonNull
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means a binding created here uses whatever component was set
    // globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionLayoutBinding>inflateInternal(inflater, R.layout.collection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no layout params from a container and is not
    // attached.
    return ViewDataBinding.<CollectionLayoutBinding>inflateInternal(inflater, R.layout.collection_layout, null, false, component);
  }

  public static CollectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout; the cast fails if that view's binding is of
    // another type.
    return (CollectionLayoutBinding)bind(component, view, R.layout.collection_layout);
  }
}
