/*
 * Gives typed access to the close button of the fragment_pdp_offers layout, the only view with an
 * id that the binding keeps. Every inflate and bind overload resolves to
 * R.layout.fragment_pdp_offers. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. A subclass supplies
 * the button through the protected constructor.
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

import com.ixtara.jarirapp.R;

/**
 * Binding for fragment_pdp_offers. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class FragmentPdpOffersBinding extends ViewDataBinding {
  /**
   * Looked up by the id close_button. Final, so it always refers to the view found at
   * construction.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  protected FragmentPdpOffersBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
  }

  @NonNull
  public static FragmentPdpOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentPdpOffersBinding>inflateInternal(inflater, R.layout.fragment_pdp_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdpOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentPdpOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the root comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentPdpOffersBinding>inflateInternal(inflater, R.layout.fragment_pdp_offers, null, false, component);
  }

  public static FragmentPdpOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentPdpOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_pdp_offers tree, because the cast assumes the lookup
    // by layout id returns this type.
    return (FragmentPdpOffersBinding)bind(component, view, R.layout.fragment_pdp_offers);
  }
}
