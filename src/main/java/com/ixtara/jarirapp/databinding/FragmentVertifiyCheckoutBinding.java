/*
 * Gives typed access to the fifteen views of the fragment_vertifiy_checkout layout and the static
 * calls that produce the binding. A caller can inflate a new tree: the overloads without a
 * component pass DataBindingUtil's default and end in inflateInternal with this layout id. A
 * caller can also bind an existing root view through the library's bind.
 * FragmentVertifiyCheckoutBindingImpl maps the views and passes them, in field order, to the
 * protected constructor.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentVertifiyCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * This is the layout's root view. The subclass passes bindings[0] here instead of keeping a
   * separate private root field.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TajwalRegular otpTimerLabel;

  @NonNull
  public final LinearLayout otpTimerLayout;

  @NonNull
  public final TajwalBold phoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalBold sendAgainLabel;

  @NonNull
  public final MaterialButton sendOtpButton;

  @NonNull
  public final TajwalBold text1;

  @NonNull
  public final TajwalBold text2;

  @NonNull
  public final PinEntryEditText txtPinEntry;

  @NonNull
  public final CardView verifyByEmailCard;

  @NonNull
  public final ImageView warningIcon;

  @NonNull
  public final TajwalRegular warningText;

  @NonNull
  public final TajwalBold warningTextButton;

  /**
   * Parameters run in alphabetical field order, not slot order. For example, otpTimerLabel is
   * bindings[9] while otpTimerLayout is bindings[8], so a new view must go at its sorted position
   * both here and in the subclass call.
   */
  protected FragmentVertifiyCheckoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout mainLayout, TajwalRegular otpTimerLabel,
      LinearLayout otpTimerLayout, TajwalBold phoneNumber, ProgressBar progressBar,
      TajwalBold sendAgainLabel, MaterialButton sendOtpButton, TajwalBold text1, TajwalBold text2,
      PinEntryEditText txtPinEntry, CardView verifyByEmailCard, ImageView warningIcon,
      TajwalRegular warningText, TajwalBold warningTextButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mainLayout = mainLayout;
    this.otpTimerLabel = otpTimerLabel;
    this.otpTimerLayout = otpTimerLayout;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.sendAgainLabel = sendAgainLabel;
    this.sendOtpButton = sendOtpButton;
    this.text1 = text1;
    this.text2 = text2;
    this.txtPinEntry = txtPinEntry;
    this.verifyByEmailCard = verifyByEmailCard;
    this.warningIcon = warningIcon;
    this.warningText = warningText;
    this.warningTextButton = warningTextButton;
  }

  @NonNull
  public static FragmentVertifiyCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot true the inflated tree becomes a
    // child of root; with false it only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVertifiyCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVertifiyCheckoutBinding>inflateInternal(inflater, R.layout.fragment_vertifiy_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVertifiyCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVertifiyCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, leaving the returned root unattached.
    return ViewDataBinding.<FragmentVertifiyCheckoutBinding>inflateInternal(inflater, R.layout.fragment_vertifiy_checkout, null, false, component);
  }

  public static FragmentVertifiyCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVertifiyCheckoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the binding for this layout id on view, so the cast expects view to be
    // this layout's root.
    return (FragmentVertifiyCheckoutBinding)bind(component, view, R.layout.fragment_vertifiy_checkout);
  }
}
