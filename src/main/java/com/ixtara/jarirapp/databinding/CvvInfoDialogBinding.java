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
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Binding for cvv_info_dialog: a close button plus title and description texts. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
public abstract class CvvInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final TajwalRegular titleText;

  /**
   * closeButton is typed AppCompatImageView. The subclass casts the mapped view to this type, so
   * the layout must use that class or a subclass of it.
   */
  protected CvvInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, TajwalRegular descriptionText, TajwalRegular titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @NonNull
  public static CvvInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives 4 parameters;
   * LayoutInflater
   * Optional view to be the parent of the generated hierarchy (if attachToRoot is true) - This is optional so we can pass null
   * Boolean value for whether the generated views should be attached to the parent view.
   * Finally DataBindingComponent or DataBindingUtil.getDefaultComponent()
   * Returns: The new instance of the binding object.
   */
  @Deprecated
  @NonNull
  public static CvvInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root. With false, root only supplies layout params.
    return ViewDataBinding.<CvvInfoDialogBinding>inflateInternal(inflater, R.layout.cvv_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CvvInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CvvInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CvvInfoDialogBinding>inflateInternal(inflater, R.layout.cvv_info_dialog, null, false, component);
  }

  @NonNull
  public static CvvInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CvvInfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of cvv_info_dialog.
    return (CvvInfoDialogBinding)bind(component, view, R.layout.cvv_info_dialog);
  }
}
