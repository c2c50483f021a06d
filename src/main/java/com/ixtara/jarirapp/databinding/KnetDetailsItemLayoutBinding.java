/*
 * Declares three view fields of knet_details_item_layout on top of ViewDataBinding:
 * kentBuyNowText, the knetBuyNowButton card and the knetDetailsLayouContianer root. Callers get
 * instances from the static inflate and bind helpers, which give the layout ID to the data binding
 * runtime so it creates the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class KnetDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold kentBuyNowText;

  @NonNull
  public final CardView knetBuyNowButton;

  @NonNull
  public final LinearLayout knetDetailsLayouContianer;

  /**
   * The subclass must pass views in this parameter order; _localFieldCount is the number of
   * observed fields.
   */
  protected KnetDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TajwalBold kentBuyNowText, CardView knetBuyNowButton,
      LinearLayout knetDetailsLayouContianer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.kentBuyNowText = kentBuyNowText;
    this.knetBuyNowButton = knetBuyNowButton;
    this.knetDetailsLayouContianer = knetDetailsLayouContianer;
  }

  @NonNull
  public static KnetDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnetDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<KnetDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.knet_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KnetDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnetDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching.
    return ViewDataBinding.<KnetDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.knet_details_item_layout, null, false, component);
  }

  public static KnetDetailsItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnetDetailsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from knet_details_item_layout, since the runtime chooses
    // the class by layout ID.
    return (KnetDetailsItemLayoutBinding)bind(component, view, R.layout.knet_details_item_layout);
  }
}
