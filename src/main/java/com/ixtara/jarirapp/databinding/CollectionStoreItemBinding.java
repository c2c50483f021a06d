/*
 * Declares the views of a store entry in the collection list, such as its name, address, distance,
 * working hours and expected date text, along with two images and a FrameLayout container. It also
 * provides static factories that create the binding. Calls without a component use
 * DataBindingUtil's default component and go through deprecated overloads to inflateInternal or
 * the inherited bind with the collection_store_item layout id, which return the binding registered
 * for that layout.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class CollectionStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular address;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TajwalRegular distance;

  @NonNull
  public final TajwalBold expectedDateText;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TajwalBold locationName;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TajwalRegular workingHours;

  /**
   * Stores the views handed over by a subclass. Several share a type, such as the three
   * TajwalRegular views, so only argument order keeps address, distance and workingHours apart.
   */
  protected CollectionStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular address, FrameLayout container, TajwalRegular distance,
      TajwalBold expectedDateText, AppCompatImageView image, TajwalBold locationName,
      ImageView logoImage, TajwalRegular workingHours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.container = container;
    this.distance = distance;
    this.expectedDateText = expectedDateText;
    this.image = image;
    this.locationName = locationName;
    this.logoImage = logoImage;
    this.workingHours = workingHours;
  }

  @NonNull
  public static CollectionStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null it supplies layout params to the inflated view, whether or not
    // attachToRoot adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollectionStoreItemBinding>inflateInternal(inflater, R.layout.collection_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectionStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and gets no parent layout params.
    return ViewDataBinding.<CollectionStoreItemBinding>inflateInternal(inflater, R.layout.collection_store_item, null, false, component);
  }

  public static CollectionStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectionStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout id; the cast relies on the view having been
    // inflated from collection_store_item.
    return (CollectionStoreItemBinding)bind(component, view, R.layout.collection_store_item);
  }
}
