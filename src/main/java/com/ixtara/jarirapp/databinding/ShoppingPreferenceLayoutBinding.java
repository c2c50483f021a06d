/*
 * Declares typed handles for the four views of a shopping-preference card layout, along with
 * static factories that create or attach them. The constructor fills each final field once, from
 * the subclass that the data binding library builds for shopping_preference_layout. The overloads
 * without a component pass DataBindingUtil's default component to the matching component-taking
 * variants, so both paths share one implementation.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShoppingPreferenceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardChoosePreference;

  @NonNull
  public final ImageView shoppingPreferenceArrow;

  @NonNull
  public final TajwalRegular shoppingPreferenceText;

  @NonNull
  public final TajwalRegular shoppingPreferenceTitle;

  /**
   * Subclasses pass the views in this parameter order. _localFieldCount is the number of observed
   * fields the subclass tracks; the shown implementation passes zero.
   */
  protected ShoppingPreferenceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardChoosePreference, ImageView shoppingPreferenceArrow,
      TajwalRegular shoppingPreferenceText, TajwalRegular shoppingPreferenceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardChoosePreference = cardChoosePreference;
    this.shoppingPreferenceArrow = shoppingPreferenceArrow;
    this.shoppingPreferenceText = shoppingPreferenceText;
    this.shoppingPreferenceTitle = shoppingPreferenceTitle;
  }

  @NonNull
  public static ShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; when false, parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates shopping_preference_layout under the given component and returns
    // the binding built for it, typed as this class.
    return ViewDataBinding.<ShoppingPreferenceLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ShoppingPreferenceLayoutBinding>inflateInternal(inflater, R.layout.shopping_preference_layout, null, false, component);
  }

  public static ShoppingPreferenceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingPreferenceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be inflated from shopping_preference_layout for the cast to this type
    // to succeed.
    return (ShoppingPreferenceLayoutBinding)bind(component, view, R.layout.shopping_preference_layout);
  }
}
