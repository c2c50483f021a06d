/*
 * Holds typed, non-null references to the twenty-three identified views of the
 * navigation_items_more layout: fifteen LinearLayout containers, five TajwalRegular text views and
 * three plain View separators. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a tree already inflated from it. A concrete
 * subclass fills every final field once, in its constructor. Overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated overloads, which accept the
 * component as a parameter. This class attaches no click handling and sets no text.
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

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class NavigationItemsMoreBinding extends ViewDataBinding {
  /**
   * Each container is a LinearLayout, so callers that need the row's contents can reach its
   * children through it.
   */
  @NonNull
  public final LinearLayout aboutJarirContainer;

  @NonNull
  public final LinearLayout accountContainer;

  /**
   * accountSaperator, myOrderSaperator and settingsSeperator are typed only as View, so only View
   * methods such as setVisibility are available on them without a cast.
   */
  @NonNull
  public final View accountSaperator;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final LinearLayout contactUsContainer;

  @NonNull
  public final LinearLayout countryContainer;

  @NonNull
  public final TajwalRegular countryString;

  @NonNull
  public final LinearLayout faqContainer;

  @NonNull
  public final LinearLayout favoriteListContainer;

  @NonNull
  public final LinearLayout jarirStoreContainer;

  @NonNull
  public final LinearLayout languageContainer;

  /**
   * Field names follow the layout ids exactly, spellings such as loginContiner and the Saperator
   * forms included, so callers must use them as written.
   */
  @NonNull
  public final LinearLayout loginContiner;

  @NonNull
  public final LinearLayout logoutContainer;

  @NonNull
  public final LinearLayout myOrderContainer;

  @NonNull
  public final View myOrderSaperator;

  @NonNull
  public final TajwalRegular privacyPolicy;

  @NonNull
  public final TajwalRegular sanFransiscoRegular;

  @NonNull
  public final TajwalRegular sanFransiscoRegular2;

  @NonNull
  public final LinearLayout serviceOrderContainer;

  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final View settingsSeperator;

  @NonNull
  public final LinearLayout shoppingGuideContainer;

  @NonNull
  public final TajwalRegular tou;

  /**
   * All twenty-three views arrive already cast, in alphabetical order of field name, and each
   * final field is set exactly once, so the references stay fixed for the binding's lifetime.
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected NavigationItemsMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aboutJarirContainer, LinearLayout accountContainer,
      View accountSaperator, LinearLayout categoryContainer, LinearLayout contactUsContainer,
      LinearLayout countryContainer, TajwalRegular countryString, LinearLayout faqContainer,
      LinearLayout favoriteListContainer, LinearLayout jarirStoreContainer,
      LinearLayout languageContainer, LinearLayout loginContiner, LinearLayout logoutContainer,
      LinearLayout myOrderContainer, View myOrderSaperator, TajwalRegular privacyPolicy,
      TajwalRegular sanFransiscoRegular, TajwalRegular sanFransiscoRegular2,
      LinearLayout serviceOrderContainer, LinearLayout settingContainer, View settingsSeperator,
      LinearLayout shoppingGuideContainer, TajwalRegular tou) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutJarirContainer = aboutJarirContainer;
    this.accountContainer = accountContainer;
    this.accountSaperator = accountSaperator;
    this.categoryContainer = categoryContainer;
    this.contactUsContainer = contactUsContainer;
    this.countryContainer = countryContainer;
    this.countryString = countryString;
    this.faqContainer = faqContainer;
    this.favoriteListContainer = favoriteListContainer;
    this.jarirStoreContainer = jarirStoreContainer;
    this.languageContainer = languageContainer;
    this.loginContiner = loginContiner;
    this.logoutContainer = logoutContainer;
    this.myOrderContainer = myOrderContainer;
    this.myOrderSaperator = myOrderSaperator;
    this.privacyPolicy = privacyPolicy;
    this.sanFransiscoRegular = sanFransiscoRegular;
    this.sanFransiscoRegular2 = sanFransiscoRegular2;
    this.serviceOrderContainer = serviceOrderContainer;
    this.settingContainer = settingContainer;
    this.settingsSeperator = settingsSeperator;
    this.shoppingGuideContainer = shoppingGuideContainer;
    this.tou = tou;
  }

  @NonNull
  public static NavigationItemsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root is detached and its layout
    // params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationItemsMoreBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent with attach set to false gives the same detached root as the one-argument
    // overload, using the component supplied here.
    return ViewDataBinding.<NavigationItemsMoreBinding>inflateInternal(inflater, R.layout.navigation_items_more, null, false, bindingComponent);
  }

  @NonNull
  public static NavigationItemsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null the attach flag is ignored, as LayoutInflater does. When parent is
    // non-null it supplies the root's layout params, and true also adds the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationItemsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<NavigationItemsMoreBinding>inflateInternal(inflater, R.layout.navigation_items_more, parent, attachToParent, bindingComponent);
  }

  /**
   * Wraps a tree that already exists rather than inflating one, so the view must have been
   * inflated from navigation_items_more.
   */
  public static NavigationItemsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationItemsMoreBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast is valid only for a view from this layout, because the layout id passed here
    // decides which binding class is created.
    return (NavigationItemsMoreBinding)bind(bindingComponent, view, R.layout.navigation_items_more);
  }
}
