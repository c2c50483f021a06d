package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Data-binding base for the sort dialog layout, exposing four text options and a filter button.
 * Every inflate and bind overload resolves to the library with R.layout.fragment_sort_dialog;
 * overloads without a component use DataBindingUtil.getDefaultComponent(). The library returns the
 * concrete subclass, so callers hold this abstract type.
 */
public abstract class FragmentSortDialogBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular cheapestText;

  @NonNull
  public final TajwalRegular closestText;

  @NonNull
  public final CardView filterButton;

  @NonNull
  public final TajwalRegular jarirOnlyCheck;

  @NonNull
  public final TajwalRegular shortestTimeText;

  /**
   * The subclass supplies views already taken from its mapped slots, along with its count of
   * observed local fields.
   */
  protected FragmentSortDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular cheapestText, TajwalRegular closestText, CardView filterButton,
      TajwalRegular jarirOnlyCheck, TajwalRegular shortestTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheapestText = cheapestText;
    this.closestText = closestText;
    this.filterButton = filterButton;
    this.jarirOnlyCheck = jarirOnlyCheck;
    this.shortestTimeText = shortestTimeText;
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads yield the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters, if non-null.
    return ViewDataBinding.<FragmentSortDialogBinding>inflateInternal(inflater, R.layout.fragment_sort_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached root without parent layout parameters.
    return ViewDataBinding.<FragmentSortDialogBinding>inflateInternal(inflater, R.layout.fragment_sort_dialog, null, false, component);
  }

  @NonNull
  public static FragmentSortDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding registered for this layout id around the view; the cast
    // holds because that id maps to this class.
    return (FragmentSortDialogBinding)bind(component, view, R.layout.fragment_sort_dialog);
  }
}
