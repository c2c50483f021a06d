/*
 * Declares the ten typed view fields of dialog_installment_popup_layout on top of ViewDataBinding
 * and sends every inflate and bind call to the library with that layout id. The overloads without
 * a component delegate to the ones that take it, passing DataBindingUtil's default component. Both
 * inflate paths therefore end in inflateInternal, and both bind paths end in the library's bind.
 * Apart from the final view fields, the class keeps no state.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class DialogInstallmentPopupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton applyForInstallmentButton;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout lyContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvBody;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TajwalRegular tvPaymentDetails;

  @NonNull
  public final TajwalBold tvPaymentMessage;

  @NonNull
  public final TajwalBold tvPaymentTitle;

  /**
   * The view parameters follow the alphabetical order of the field names, not the order of the
   * layout. The subclass must pass its array slots in that same order. For example,
   * applyForInstallmentButton comes first but receives slot 7.
   */
  protected DialogInstallmentPopupLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StateMaterialDesignButton applyForInstallmentButton, CardView card,
      ImageView ivClose, RelativeLayout lyContainer, ProgressBar progress, RecyclerView rvBody,
      RecyclerView rvTitle, TajwalRegular tvPaymentDetails, TajwalBold tvPaymentMessage,
      TajwalBold tvPaymentTitle) {
    // Only the component, root and field count reach the library. Each of the ten views is stored
    // once in a final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForInstallmentButton = applyForInstallmentButton;
    this.card = card;
    this.ivClose = ivClose;
    this.lyContainer = lyContainer;
    this.progress = progress;
    this.rvBody = rvBody;
    this.rvTitle = rvTitle;
    this.tvPaymentDetails = tvPaymentDetails;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @NonNull
  public static DialogInstallmentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static DialogInstallmentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates and, if attachToRoot is true, attaches the tree to root. A non-null
    // root also supplies layout params.
    return ViewDataBinding.<DialogInstallmentPopupLayoutBinding>inflateInternal(inflater, R.layout.dialog_installment_popup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInstallmentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater) } instead.
   */
  @Deprecated
  @NonNull
  public static DialogInstallmentPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the popup tree is returned detached and its root has no
    // parent layout params.
    return ViewDataBinding.<DialogInstallmentPopupLayoutBinding>inflateInternal(inflater, R.layout.dialog_installment_popup_layout, null, false, component);
  }

  public static DialogInstallmentPopupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View) } instead.
   */
  @Deprecated
  public static DialogInstallmentPopupLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library finds the binding class registered for this layout id and constructs it on view.
    // The cast narrows the ViewDataBinding result.
    return (DialogInstallmentPopupLayoutBinding)bind(component, view, R.layout.dialog_installment_popup_layout);
  }
}
