/*
 * Defines the typed holder for the tag_content_layout views (a LinearLayout and two RecyclerViews)
 * and the static ways to get one. Each inflate and bind overload without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. That twin calls into
 * ViewDataBinding with R.layout.tag_content_layout, so the concrete binding for that layout is the
 * one built.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;

public abstract class TagContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView tagContentPopupRecycler;

  @NonNull
  public final RecyclerView tagContentRecycler;

  /**
   * Only stores the view references handed over by a subclass. _localFieldCount tells the
   * superclass how many observed fields to track.
   */
  protected TagContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, RecyclerView tagContentPopupRecycler,
      RecyclerView tagContentRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.tagContentPopupRecycler = tagContentPopupRecycler;
    this.tagContentRecycler = tagContentRecycler;
  }

  @NonNull
  public static TagContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TagContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TagContentLayoutBinding>inflateInternal(inflater, R.layout.tag_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TagContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TagContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is not attached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<TagContentLayoutBinding>inflateInternal(inflater, R.layout.tag_content_layout, null, false, component);
  }

  @NonNull
  public static TagContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static TagContentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build, so the view is expected to come
    // from tag_content_layout for this cast to hold.
    return (TagContentLayoutBinding)bind(component, view, R.layout.tag_content_layout);
  }
}
