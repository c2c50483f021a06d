/*
 * Exposes the twelve views of the total_segment_item layout as final public fields, covering text,
 * image, progress bar and container views. The static factories are the only way to obtain an
 * instance: they either inflate R.layout.total_segment_item or bind a view already inflated from
 * it, both through ViewDataBinding. The concrete subclass then passes the views it has found to
 * the protected constructor in a fixed parameter order.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

@SuppressWarnings("unchecked")
public abstract class TotalSegmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular currency;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TajwalRegular extraText;

  @NonNull
  public final ImageView freeShippingImage;

  @NonNull
  public final ProgressBar freeShippingProgress;

  @NonNull
  public final TajwalBold freeText;

  @NonNull
  public final ImageView lineSeparator;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ImageView shippingImage;

  @NonNull
  public final LinearLayout shippingStrikeLine;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final TajwalBold value;

  /**
   * The parameter order must match the order in which the subclass passes its slots. Swapping two
   * views of the same type, such as title and value, would still compile but would fill the wrong
   * field.
   */
  protected TotalSegmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular currency, LinearLayout extraLayout, TajwalRegular extraText,
      ImageView freeShippingImage, ProgressBar freeShippingProgress, TajwalBold freeText,
      ImageView lineSeparator, LinearLayout mainLayout, ImageView shippingImage,
      LinearLayout shippingStrikeLine, TajwalBold title, TajwalBold value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currency = currency;
    this.extraLayout = extraLayout;
    this.extraText = extraText;
    this.freeShippingImage = freeShippingImage;
    this.freeShippingProgress = freeShippingProgress;
    this.freeText = freeText;
    this.lineSeparator = lineSeparator;
    this.mainLayout = mainLayout;
    this.shippingImage = shippingImage;
    this.shippingStrikeLine = shippingStrikeLine;
    this.title = title;
    this.value = value;
  }

  @NonNull
  public static TotalSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. A non-null root provides layout parameters even
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, so every new tree comes from R.layout.total_segment_item.
    return ViewDataBinding.<TotalSegmentItemBinding>inflateInternal(inflater, R.layout.total_segment_item, root, attachToRoot, component);
  }

  @NonNull
  public static TotalSegmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalSegmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the result is detached and has no parent layout parameters.
    return ViewDataBinding.<TotalSegmentItemBinding>inflateInternal(inflater, R.layout.total_segment_item, null, false, component);
  }

  public static TotalSegmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalSegmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from total_segment_item.
    return (TotalSegmentItemBinding)bind(component, view, R.layout.total_segment_item);
  }
}
