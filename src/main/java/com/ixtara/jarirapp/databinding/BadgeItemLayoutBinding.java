/*
 * Gives typed access to the two views of badge_item_layout, a card and the bold text inside it,
 * and provides static factories to inflate the layout or bind a view already inflated. The short
 * overloads fill in DataBindingUtil's default component and call the component-taking versions,
 * which pass the fixed layout id to ViewDataBinding.
 */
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
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class BadgeItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBadge;

  @NonNull
  public final TajwalBold tvBadge;

  /**
   * cardBadge and tvBadge are set once from the subclass. The remaining arguments initialise the
   * ViewDataBinding base state.
   */
  protected BadgeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBadge, TajwalBold tvBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBadge = cardBadge;
    this.tvBadge = tvBadge;
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or only measured against its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.badge_item_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Because the layout id is fixed, the returned object always matches badge_item_layout.
    return ViewDataBinding.<BadgeItemLayoutBinding>inflateInternal(inflater, R.layout.badge_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers that have no parent yet. The result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.badge_item_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BadgeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachment is off, so the caller must add the returned root view itself.
    return ViewDataBinding.<BadgeItemLayoutBinding>inflateInternal(inflater, R.layout.badge_item_layout, null, false, component);
  }

  public static BadgeItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing badge view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BadgeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type, relying on the layout id given here.
    return (BadgeItemLayoutBinding)bind(component, view, R.layout.badge_item_layout);
  }
}
