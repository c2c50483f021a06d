/*
 * Exposes typed references to the three views of the empty_view layout, and offers ways to get a
 * binding: by inflating the layout fresh or by attaching to a view that already holds it. Each
 * overload without a component argument supplies DataBindingUtil's default component and delegates
 * to its deprecated twin. That twin passes the layout id to ViewDataBinding, which creates the
 * concrete subclass. The view fields are final and are set once in the constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public abstract class EmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout noSearchResultFoundContainer;

  @NonNull
  public final TextView tvNoSearchDesc;

  @NonNull
  public final TextView tvNoSearchTitle;

  /**
   * Subclasses pass in views they have already located, and _localFieldCount, the number of
   * observable fields the binding tracks, goes straight to ViewDataBinding.
   */
  protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout noSearchResultFoundContainer, TextView tvNoSearchDesc, TextView tvNoSearchTitle) 
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.noSearchResultFoundContainer = noSearchResultFoundContainer;
    this.tvNoSearchDesc = tvNoSearchDesc;
    this.tvNoSearchTitle = tvNoSearchTitle;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding subclass to build around the inflated
    // views.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and gets no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, null, false, component);
  }

  public static EmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from empty_view, since the layout id passed to the
    // base bind selects the subclass that is created.
    return (EmptyViewBinding)bind(component, view, R.layout.empty_view);
  }
}
