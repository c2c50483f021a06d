/*
 * Declares the typed handle for cities_list_item: a TajwalBold city label, a LinearLayout frame
 * and an image, all set once by the subclass constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Those pass
 * R.layout.cities_list_item to ViewDataBinding and cast what comes back. bind wraps an existing
 * view tree; inflate builds it first.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

@SuppressWarnings("unchecked")
public abstract class CitiesListItemBinding extends ViewDataBinding {

  @NonNull
  public final TajwalBold cityNameText;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Views arrive in this fixed order, and the subclass passes them from its binding slots to match
   * these parameter types.
   */
  protected CitiesListItemBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TajwalBold cityNameText, final LinearLayout frame,
      final AppCompatImageView image) {
    super(bindingComponent, root, localFieldCount);
    this.cityNameText = cityNameText;
    this.frame = frame;
    this.image = image;
  }

  @Nullable
  public static CitiesListItemBinding bind(@NonNull final View view) {
    // Delegates with the default component; callers must handle a null result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static CitiesListItemBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The layout id selects which binding the binding layer creates for view; the cast assumes it
    // is this type.
    return (CitiesListItemBinding) bind(bindingComponent, view, R.layout.cities_list_item);
  }

  /** Inflates the layout. */
  @NonNull
  public static CitiesListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates the layout. */
  @NonNull
  @Deprecated
  public static CitiesListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent and attachToRoot false: the root is detached and has no container layout params.
    return (CitiesListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cities_list_item, null, false, bindingComponent);
  }

  /** Inflates the layout. */
  @NonNull
  public static CitiesListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Same as the overload below, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** Inflates the layout. */
  @NonNull
  @Deprecated
  public static CitiesListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // A non-null root supplies layout params. Only attachToRoot true also adds the new tree to it.
    return (CitiesListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cities_list_item, root, attachToRoot, bindingComponent);
  }

}
