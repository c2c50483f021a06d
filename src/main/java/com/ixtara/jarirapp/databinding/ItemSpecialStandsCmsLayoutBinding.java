/*
 * Holds the card, icon, progress and title views of item_special_stands_cms_layout as final
 * fields. Static inflate and bind methods create an instance for
 * R.layout.item_special_stands_cms_layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the work through
 * ViewDataBinding. A subclass supplies the four views through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Binding for item_special_stands_cms_layout. Each field is a view of the inflated tree, or the binding of an included layout.
 */
public abstract class ItemSpecialStandsCmsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TajwalBold title;

  /**
   * The view arguments arrive in the order card, icon, progress, title, and each one is stored
   * unchanged.
   */
  protected ItemSpecialStandsCmsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, ImageView icon, ProgressBar progress, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static ItemSpecialStandsCmsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSpecialStandsCmsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root serves only as the parent for layout parameters unless attachToRoot is true, in which
    // case the tree is also added to it.
    return ViewDataBinding.<ItemSpecialStandsCmsLayoutBinding>inflateInternal(inflater, R.layout.item_special_stands_cms_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpecialStandsCmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ItemSpecialStandsCmsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is returned unattached, because the parent is null and attach is false.
    return ViewDataBinding.<ItemSpecialStandsCmsLayoutBinding>inflateInternal(inflater, R.layout.item_special_stands_cms_layout, null, false, component);
  }

  public static ItemSpecialStandsCmsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSpecialStandsCmsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for a view that is already inflated; the view must be the root of
    // this layout for the cast to hold.
    return (ItemSpecialStandsCmsLayoutBinding)bind(component, view, R.layout.item_special_stands_cms_layout);
  }
}
