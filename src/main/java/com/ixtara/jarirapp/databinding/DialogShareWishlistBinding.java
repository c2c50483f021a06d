/*
 * Holds typed references to the six views of the dialog_share_wishlist layout: the share button,
 * the card, two text inputs, a close icon and a container. It offers static factories that inflate
 * the layout or bind an existing view through the data binding runtime. The overloads without a
 * component use DataBindingUtil's default component, and each overload funnels into
 * inflateInternal or bind with the same layout id.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

public abstract class DialogShareWishlistBinding extends ViewDataBinding {
  @NonNull
  public final StateMaterialDesignButton btnShare;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText edEmails;

  @NonNull
  public final EditText edMessages;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyContainer;

  /**
   * Subclasses pass the views already cast, in this exact parameter order. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected DialogShareWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StateMaterialDesignButton btnShare, CardView card, EditText edEmails, EditText edMessages,
      ImageView ivClose, LinearLayout lyContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.card = card;
    this.edEmails = edEmails;
    this.edMessages = edMessages;
    this.ivClose = ivClose;
    this.lyContainer = lyContainer;
  }

  @NonNull
  public static DialogShareWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_share_wishlist and returns the binding the runtime builds for that layout
    // id.
    return ViewDataBinding.<DialogShareWishlistBinding>inflateInternal(inflater, R.layout.dialog_share_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means no layout parameters are resolved and nothing is attached.
    return ViewDataBinding.<DialogShareWishlistBinding>inflateInternal(inflater, R.layout.dialog_share_wishlist, null, false, component);
  }

  public static DialogShareWishlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareWishlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so it is cast to this type for callers.
    return (DialogShareWishlistBinding)bind(component, view, R.layout.dialog_share_wishlist);
  }
}
