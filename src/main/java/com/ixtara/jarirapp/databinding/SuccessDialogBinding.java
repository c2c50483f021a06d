/*
 * Declares the data-binding type for the success_dialog layout, with public fields for its close
 * buttons, image, message text, scroll view and title, plus static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the success_dialog layout id, and the bind
 * overloads end in ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class SuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final StateMaterialDesignButton closeButton2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TajwalRegular messageText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TajwalBold title;

  /**
   * Only subclasses construct it. The six views are passed in rather than looked up, and the three
   * leading values go straight to ViewDataBinding.
   */
  protected SuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, StateMaterialDesignButton closeButton2, ImageView image,
      TajwalRegular messageText, ScrollView scroll, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeButton2 = closeButton2;
    this.image = image;
    this.messageText = messageText;
    this.scroll = scroll;
    this.title = title;
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data-binding runtime builds and binds the view tree, keyed by R.layout.success_dialog.
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return ViewDataBinding.<SuccessDialogBinding>inflateInternal(inflater, R.layout.success_dialog, null, false, component);
  }

  @NonNull
  public static SuccessDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a SuccessDialogBinding for this layout id.
    return (SuccessDialogBinding)bind(component, view, R.layout.success_dialog);
  }
}
