/*
 * Exposes the views of the purchases-needed layout as public fields and offers static ways to get
 * an instance. inflate builds a new view tree from R.layout.fragment_purchases_needed, while bind
 * wraps a tree that already exists. A subclass fills every field once through the protected
 * constructor. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class FragmentPurchasesNeededBinding extends ViewDataBinding {
  @NonNull
  public final CardView addInvoiceLabel;

  @NonNull
  public final ProgressBar amountProgress;

  @NonNull
  public final AppCompatImageView checkImage;

  @NonNull
  public final CardView invoicesCard;

  @NonNull
  public final RecyclerView invoicesRecycler;

  @NonNull
  public final TajwalRegular linkCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TajwalBold progressMax;

  @NonNull
  public final TajwalRegular spendText;

  @NonNull
  public final TajwalBold spentText;

  /**
   * The views arrive already located by the subclass, and each final field is assigned exactly
   * once. _localFieldCount tells the base class how many observed objects to track.
   */
  protected FragmentPurchasesNeededBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addInvoiceLabel, ProgressBar amountProgress, AppCompatImageView checkImage,
      CardView invoicesCard, RecyclerView invoicesRecycler, TajwalRegular linkCard,
      ProgressBar progressBar, TajwalBold progressMax, TajwalRegular spendText,
      TajwalBold spentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addInvoiceLabel = addInvoiceLabel;
    this.amountProgress = amountProgress;
    this.checkImage = checkImage;
    this.invoicesCard = invoicesCard;
    this.invoicesRecycler = invoicesRecycler;
    this.linkCard = linkCard;
    this.progressBar = progressBar;
    this.progressMax = progressMax;
    this.spendText = spendText;
    this.spentText = spentText;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root, if given,
   * only supplies layout parameters for the new tree's root.
   */
  @NonNull
  public static FragmentPurchasesNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout id here changes what all of them
    // build.
    return ViewDataBinding.<FragmentPurchasesNeededBinding>inflateInternal(inflater, R.layout.fragment_purchases_needed, root, attachToRoot, component);
  }

  /**
   * Builds a tree with no parent and no attachment, so the caller must add the returned root to a
   * view group itself.
   */
  @NonNull
  public static FragmentPurchasesNeededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchasesNeededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPurchasesNeededBinding>inflateInternal(inflater, R.layout.fragment_purchases_needed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new one.
   */
  public static FragmentPurchasesNeededBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchasesNeededBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can produce the binding class for that layout; the
    // cast relies on the view having come from this layout.
    return (FragmentPurchasesNeededBinding)bind(component, view, R.layout.fragment_purchases_needed);
  }
}
