/*
 * Defines typed references to the twelve views of the fragment_write_review layout, and the static
 * factories that inflate or bind it. The overloads without a component fill in DataBindingUtil's
 * default and forward either to inflateInternal or to the library's bind, always with this layout
 * id. Only the protected constructor assigns the fields, and it is called by a concrete subclass
 * because the class is abstract.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.LabeledRatingBar;
import com.ixtara.jarirapp.customview.TajwalBold;

public abstract class FragmentWriteReviewBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold brandNameText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TajwalBold productNameText;

  /**
   * A RecyclerView, so its content comes from an adapter the caller sets, not from a text setter.
   */
  @NonNull
  public final RecyclerView productShortDescText;

  @NonNull
  public final LabeledRatingBar ratingBar;

  @NonNull
  public final AppCompatEditText reviewBodyEdit;

  @NonNull
  public final AppCompatEditText reviewNameEdit;

  @NonNull
  public final AppCompatEditText reviewTitleEdit;

  @NonNull
  public final CardView submitButton;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TajwalBold toolbarTitle;

  /**
   * Arguments must arrive in this alphabetical field order. The fields are final, so this
   * constructor is the only place they are set.
   */
  protected FragmentWriteReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold brandNameText, ImageView closeButton, AppCompatImageView productImage,
      TajwalBold productNameText, RecyclerView productShortDescText, LabeledRatingBar ratingBar,
      AppCompatEditText reviewBodyEdit, AppCompatEditText reviewNameEdit,
      AppCompatEditText reviewTitleEdit, CardView submitButton, CardView toolbar,
      TajwalBold toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brandNameText;
    this.closeButton = closeButton;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productShortDescText = productShortDescText;
    this.ratingBar = ratingBar;
    this.reviewBodyEdit = reviewBodyEdit;
    this.reviewNameEdit = reviewNameEdit;
    this.reviewTitleEdit = reviewTitleEdit;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the inflated tree is added to root; with
    // false it only takes layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed to this class.
    return ViewDataBinding.<FragmentWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_write_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentWriteReviewBinding>inflateInternal(inflater, R.layout.fragment_write_review, null, false, component);
  }

  public static FragmentWriteReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated; the cast expects
    // view to be that layout's root.
    return (FragmentWriteReviewBinding)bind(component, view, R.layout.fragment_write_review);
  }
}
