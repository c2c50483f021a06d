/*
 * Declares the view fields of jb_showroom_details_item_layout on top of the data binding runtime:
 * a buy-now CardView, its bold text, a deadline text, a description and the LinearLayout
 * container. The class is abstract, so callers get instances only from the static inflate and bind
 * helpers. These hand the layout resource ID to ViewDataBinding, which builds the concrete
 * subclass and fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one.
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
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class JbShowroomDetailsItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView showroomBuyNowButton;

  @NonNull
  public final TajwalBold showroomBuyNowText;

  @NonNull
  public final TajwalBold showroomDeadlineText;

  @NonNull
  public final TajwalRegular showroomDescription;

  @NonNull
  public final LinearLayout showroomDetailsLayoutContainer;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected JbShowroomDetailsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView showroomBuyNowButton, TajwalBold showroomBuyNowText,
      TajwalBold showroomDeadlineText, TajwalRegular showroomDescription,
      LinearLayout showroomDetailsLayoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showroomBuyNowButton = showroomBuyNowButton;
    this.showroomBuyNowText = showroomBuyNowText;
    this.showroomDeadlineText = showroomDeadlineText;
    this.showroomDescription = showroomDescription;
    this.showroomDetailsLayoutContainer = showroomDetailsLayoutContainer;
  }

  @NonNull
  public static JbShowroomDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbShowroomDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag, then binds the
    // result to the matching binding class.
    return ViewDataBinding.<JbShowroomDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.jb_showroom_details_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static JbShowroomDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JbShowroomDetailsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached.
    return ViewDataBinding.<JbShowroomDetailsItemLayoutBinding>inflateInternal(inflater, R.layout.jb_showroom_details_item_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static JbShowroomDetailsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JbShowroomDetailsItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the runtime mapping this layout ID to this binding type. A view from
    // another layout will not produce this class.
    return (JbShowroomDetailsItemLayoutBinding)bind(component, view, R.layout.jb_showroom_details_item_layout);
  }
}
