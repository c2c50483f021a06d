/*
 * Holds typed references to the views of the compare-clear dialog layout: a card, a container, a
 * close icon, a title, and OK and cancel buttons. Instances come only from the static inflate and
 * bind methods, and each of these ends in the base class's inflateInternal or bind with
 * R.layout.dialog_compare_clear. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads that take one.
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

public abstract class DialogCompareClearBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton btnCancel;

  @NonNull
  public final StateMaterialDesignButton btnOk;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalBold tvTitle;

  /**
   * The views arrive as positional arguments, so their order here must match the order in which
   * the binding subclass passes them.
   */
  protected DialogCompareClearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateMaterialDesignButton btnCancel, StateMaterialDesignButton btnOk, CardView card,
      ImageView ivClose, LinearLayout lyContainer, TajwalBold tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.card = card;
    this.ivClose = ivClose;
    this.lyContainer = lyContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCompareClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. When root is null,
    // LayoutInflater ignores attachToRoot and the view gets no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompareClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompareClearBinding>inflateInternal(inflater, R.layout.dialog_compare_clear, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompareClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompareClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCompareClearBinding>inflateInternal(inflater, R.layout.dialog_compare_clear, null, false, component);
  }

  @NonNull
  public static DialogCompareClearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompareClearBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one. The layout id picks which
    // binding is built and the result is cast to this type, so the view should be the root
    // inflated from dialog_compare_clear.
    return (DialogCompareClearBinding)bind(component, view, R.layout.dialog_compare_clear);
  }
}
