/*
 * Exposes the seven views of the fragment_no_discount_card layout as typed, final fields, with
 * inflate and bind factories that create or attach the binding. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated variants, which pass the layout id
 * to ViewDataBinding.inflateInternal or bind. A concrete subclass supplies the views to the
 * protected constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentNoDiscountCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView applyCard;

  @NonNull
  public final TajwalBold applyText;

  /**
   * A TajwalBold text view, unlike applyCard and linkCard, which are CardView.
   */
  @NonNull
  public final TajwalBold benefitsCard;

  @NonNull
  public final TajwalRegular descriptionText;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final CardView linkCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Arguments are stored in parameter order, so a subclass must pass the views in exactly this
   * sequence; same-typed neighbours such as applyCard and linkCard would compile if swapped but
   * would bind the wrong views.
   */
  protected FragmentNoDiscountCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView applyCard, TajwalBold applyText,
      TajwalBold benefitsCard, TajwalRegular descriptionText, AppCompatImageView headerImage,
      CardView linkCard, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyCard = applyCard;
    this.applyText = applyText;
    this.benefitsCard = benefitsCard;
    this.descriptionText = descriptionText;
    this.headerImage = headerImage;
    this.linkCard = linkCard;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentNoDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated path where the explicit component and R.layout.fragment_no_discount_card
    // meet; the three-argument overload above ends here.
    return ViewDataBinding.<FragmentNoDiscountCardBinding>inflateInternal(inflater, R.layout.fragment_no_discount_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the view comes back detached, so the caller must
    // attach binding.getRoot().
    return ViewDataBinding.<FragmentNoDiscountCardBinding>inflateInternal(inflater, R.layout.fragment_no_discount_card, null, false, component);
  }

  public static FragmentNoDiscountCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoDiscountCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-type result; the layout id ties the view to this binding's layout.
    return (FragmentNoDiscountCardBinding)bind(component, view, R.layout.fragment_no_discount_card);
  }
}
