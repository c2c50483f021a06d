/*
 * Gives typed access to the three views of the fragment_pdp_image_zoom layout: a close button, an
 * image list and an image pager. A subclass passes them to the protected constructor in
 * alphabetical order, and the constructor stores them once. Every inflate and bind overload
 * resolves to R.layout.fragment_pdp_image_zoom. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixtara.jarirapp.R;

/**
 * Binding for fragment_pdp_image_zoom. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class FragmentPdpImageZoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  /**
   * This binding sets no adapter on this list or on the pager below, so any content and any link
   * between the two must be set up by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final ViewPager imagesViewPager;

  /**
   * Argument order must match the subclass's casts of slots 1, 2 and 3. Swapping the RecyclerView
   * and ViewPager arguments would fail with a ClassCastException there.
   */
  protected FragmentPdpImageZoomBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, RecyclerView imagesRecycler, ViewPager imagesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imagesRecycler = imagesRecycler;
    this.imagesViewPager = imagesViewPager;
  }

  @NonNull
  public static FragmentPdpImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPdpImageZoomBinding>inflateInternal(inflater, R.layout.fragment_pdp_image_zoom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdpImageZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpImageZoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached and has no parent layout params.
    return ViewDataBinding.<FragmentPdpImageZoomBinding>inflateInternal(inflater, R.layout.fragment_pdp_image_zoom, null, false, component);
  }

  public static FragmentPdpImageZoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPdpImageZoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pdp_image_zoom tree, because the cast assumes the
    // lookup by layout id returns this type.
    return (FragmentPdpImageZoomBinding)bind(component, view, R.layout.fragment_pdp_image_zoom);
  }
}
