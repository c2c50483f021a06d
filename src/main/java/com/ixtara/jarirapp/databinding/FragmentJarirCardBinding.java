package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.OCRATextView;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Typed view holder for R.layout.fragment_jarir_card. benefitsCard is the binding of an included
 * layout, not a View.
 */
public abstract class FragmentJarirCardBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView barCodeImage;

  @NonNull
  public final DiscountBenefitsCardBinding benefitsCard;

  @NonNull
  public final OCRATextView cardDateText;

  @NonNull
  public final LinearLayout cardInfoLayout;

  @NonNull
  public final OCRATextView cardNameText;

  @NonNull
  public final OCRATextView cardNumberText;

  @NonNull
  public final ImageView cardTemplateImage;

  @NonNull
  public final TajwalBold deleteCard;

  @NonNull
  public final TajwalBold discountPercent;

  @NonNull
  public final TajwalBold editCard;

  @NonNull
  public final TajwalBold inactiveMessageText;

  @NonNull
  public final TajwalRegular linkCard;

  @NonNull
  public final LinearLayout linkCardLayout;

  @NonNull
  public final RelativeLayout mainCard;

  @NonNull
  public final NestedScrollView mainView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalBold switchCodeLabel;

  /**
   * The view arguments must follow the field order. Several share a type, such as three
   * OCRATextView and four TajwalBold, so a swap still compiles but wires the wrong view.
   */
  protected FragmentJarirCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView barCodeImage, DiscountBenefitsCardBinding benefitsCard,
      OCRATextView cardDateText, LinearLayout cardInfoLayout, OCRATextView cardNameText,
      OCRATextView cardNumberText, ImageView cardTemplateImage, TajwalBold deleteCard,
      TajwalBold discountPercent, TajwalBold editCard, TajwalBold inactiveMessageText,
      TajwalRegular linkCard, LinearLayout linkCardLayout, RelativeLayout mainCard,
      NestedScrollView mainView, ProgressBar progressBar, TajwalBold switchCodeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barCodeImage = barCodeImage;
    this.benefitsCard = benefitsCard;
    this.cardDateText = cardDateText;
    this.cardInfoLayout = cardInfoLayout;
    this.cardNameText = cardNameText;
    this.cardNumberText = cardNumberText;
    this.cardTemplateImage = cardTemplateImage;
    this.deleteCard = deleteCard;
    this.discountPercent = discountPercent;
    this.editCard = editCard;
    this.inactiveMessageText = inactiveMessageText;
    this.linkCard = linkCard;
    this.linkCardLayout = linkCardLayout;
    this.mainCard = mainCard;
    this.mainView = mainView;
    this.progressBar = progressBar;
    this.switchCodeLabel = switchCodeLabel;
  }

  @NonNull
  public static FragmentJarirCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentJarirCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params even when attachToRoot is false, so passing a parent affects how
    // the view is sized.
    return ViewDataBinding.<FragmentJarirCardBinding>inflateInternal(inflater, R.layout.fragment_jarir_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJarirCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. See the overload below for the consequence.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentJarirCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and without parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<FragmentJarirCardBinding>inflateInternal(inflater, R.layout.fragment_jarir_card, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_jarir_card, because the binding is looked up
   * from that root.
   */
  public static FragmentJarirCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. Do not consume the Object in your code but cast
   * it to DataBindingComponent and pass it directly to this method.
   */
  @Deprecated
  public static FragmentJarirCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id restricts the lookup to this layout, so a view from any other layout cannot be
    // bound through this method.
    return (FragmentJarirCardBinding)bind(component, view, R.layout.fragment_jarir_card);
  }
}
