/*
 * Declares the eleven view fields of job_list_item on top of ViewDataBinding. These include the
 * status indicator and text, the order number label and value, the completion and creation date
 * rows with their texts, a details button, and the product row with its name. Callers obtain
 * instances only from the static inflate and bind helpers, which pass R.layout.job_list_item to
 * the data binding runtime so it builds the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class JobListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout completionDateLayout;

  @NonNull
  public final TajwalBold completionDateText;

  @NonNull
  public final LinearLayout creationDateLayout;

  @NonNull
  public final TajwalBold creationDateText;

  @NonNull
  public final TajwalRegular detailsButton;

  @NonNull
  public final AppCompatImageView indicatorImage;

  @NonNull
  public final TajwalBold jobStatusText;

  @NonNull
  public final TajwalRegular orderNumberLabel;

  @NonNull
  public final TajwalBold orderNumberText;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TajwalBold productNameText;

  /**
   * Parameters arrive in a fixed order that the subclass's casts of its bindings array must
   * follow. Passing views in a different order would set the fields to the wrong views or fail the
   * casts.
   */
  protected JobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout completionDateLayout, TajwalBold completionDateText,
      LinearLayout creationDateLayout, TajwalBold creationDateText, TajwalRegular detailsButton,
      AppCompatImageView indicatorImage, TajwalBold jobStatusText, TajwalRegular orderNumberLabel,
      TajwalBold orderNumberText, LinearLayout productLayout, TajwalBold productNameText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.completionDateLayout = completionDateLayout;
    this.completionDateText = completionDateText;
    this.creationDateLayout = creationDateLayout;
    this.creationDateText = creationDateText;
    this.detailsButton = detailsButton;
    this.indicatorImage = indicatorImage;
    this.jobStatusText = jobStatusText;
    this.orderNumberLabel = orderNumberLabel;
    this.orderNumberText = orderNumberText;
    this.productLayout = productLayout;
    this.productNameText = productNameText;
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates job_list_item under root, attaching only if attachToRoot is true,
    // and returns the binding for it.
    return ViewDataBinding.<JobListItemBinding>inflateInternal(inflater, R.layout.job_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the row is neither attached nor given parent layout params.
    return ViewDataBinding.<JobListItemBinding>inflateInternal(inflater, R.layout.job_list_item, null, false, component);
  }

  public static JobListItemBinding bind(@NonNull View view) {
    // Binds an already inflated row with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout ID. The cast holds only for views
    // inflated from job_list_item.
    return (JobListItemBinding)bind(component, view, R.layout.job_list_item);
  }
}
