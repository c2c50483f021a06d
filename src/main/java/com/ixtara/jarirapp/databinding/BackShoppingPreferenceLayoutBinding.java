/*
 * Exposes the views of the back_shopping_preference_layout screen as final typed fields: a back
 * arrow card, a save button, a done icon, a title and their containers. Static inflate and bind
 * overloads either build the layout from scratch or wrap an existing view. The overloads without a
 * component argument resolve DataBindingUtil's default component first, and the overloads that
 * take a component do the actual work through ViewDataBinding's internal helpers. Field values
 * come only from the subclass, through the protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class BackShoppingPreferenceLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView backArrow;

  @NonNull
  public final StateMaterialDesignButton btSave;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView doneButton;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final RelativeLayout lyBackShoppingPreference;

  @NonNull
  public final TajwalBold selectTitle;

  /**
   * The subclass supplies every view already cast to its declared type. The base class keeps the
   * component, the root and the number of observed fields.
   */
  protected BackShoppingPreferenceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView backArrow, StateMaterialDesignButton btSave, CardView card,
      AppCompatImageView doneButton, AppCompatImageView ivBackIcon,
      RelativeLayout lyBackShoppingPreference, TajwalBold selectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.btSave = btSave;
    this.card = card;
    this.doneButton = doneButton;
    this.ivBackIcon = ivBackIcon;
    this.lyBackShoppingPreference = lyBackShoppingPreference;
    this.selectTitle = selectTitle;
  }

  @NonNull
  public static BackShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever was last registered with DataBindingUtil, or
    // null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.back_shopping_preference_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BackShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates back_shopping_preference_layout into root when attachToRoot is true. Otherwise root
    // is only consulted for layout parameters.
    return ViewDataBinding.<BackShoppingPreferenceLayoutBinding>inflateInternal(inflater, R.layout.back_shopping_preference_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BackShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent, which suits callers such as dialogs that place the
    // root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.back_shopping_preference_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BackShoppingPreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, regardless of where the result
    // will later be shown.
    return ViewDataBinding.<BackShoppingPreferenceLayoutBinding>inflateInternal(inflater, R.layout.back_shopping_preference_layout, null, false, component);
  }

  public static BackShoppingPreferenceLayoutBinding bind(@NonNull View view) {
    // For a view hierarchy that has already been inflated, for example inside an adapter or by
    // another inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BackShoppingPreferenceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id explicitly so the base class picks the matching concrete binding.
    // The return value is then cast down to this type.
    return (BackShoppingPreferenceLayoutBinding)bind(component, view, R.layout.back_shopping_preference_layout);
  }
}
