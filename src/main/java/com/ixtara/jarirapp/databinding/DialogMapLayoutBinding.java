/*
 * Exposes the six views of dialog_map_layout as public final fields and offers static factories
 * that inflate the layout or attach to an already inflated view. Each factory ends in the
 * library's inflateInternal or bind with R.layout.dialog_map_layout, using the default binding
 * component unless one is passed in.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Instances come only from inflate or bind; the concrete subclass supplies the views it has found
 * to the constructor.
 */
public abstract class DialogMapLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton btOpen;

  /**
   * Filled from slot 0 of the found views, so this card is the layout's root view.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalRegular tvSubTitle;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * Stores each view once. The subclass passes 0 for _localFieldCount because nothing in this
   * layout is observed.
   */
  protected DialogMapLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateMaterialDesignButton btOpen, CardView card, ImageView ivClose,
      LinearLayout lyContainer, TajwalRegular tvSubTitle, TajwalBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOpen = btOpen;
    this.card = card;
    this.ivClose = ivClose;
    this.lyContainer = lyContainer;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with the default component. root receives the view only when attachToRoot is true;
   * otherwise it only supplies layout parameters.
   */
  @NonNull
  public static DialogMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMapLayoutBinding>inflateInternal(inflater, R.layout.dialog_map_layout, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload that inflates with a null root and attachToRoot false, so the caller
   * must place the returned root view.
   */
  @NonNull
  public static DialogMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMapLayoutBinding>inflateInternal(inflater, R.layout.dialog_map_layout, null, false, component);
  }

  /**
   * Attaches to a view inflated from dialog_map_layout, using the default component.
   */
  public static DialogMapLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogMapLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMapLayoutBinding)bind(component, view, R.layout.dialog_map_layout);
  }
}
