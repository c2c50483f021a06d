package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Dialog for inserting a note for a certain product in wishlist
 */
public abstract class DialogAddNoteWishlistBinding extends ViewDataBinding {
  @NonNull
  public final TajwalBold brandNameText;

  @NonNull
  public final StateMaterialDesignButton btnSave;

  @NonNull
  public final CardView card;

  @NonNull
  public final EditText edMessages;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final TajwalBold productNameText;

  @NonNull
  public final TajwalRegular productShortDescText;

  /**
   * Receives views that have already been looked up, one per id in dialog_add_note_wishlist. Every
   * field is final and set only here, so they all point at the same inflated hierarchy for the
   * life of the binding.
   */
  protected DialogAddNoteWishlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalBold brandNameText, StateMaterialDesignButton btnSave, CardView card,
      EditText edMessages, ImageView ivClose, LinearLayout lyContainer,
      AppCompatImageView productImage, TajwalBold productNameText,
      TajwalRegular productShortDescText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameText = brandNameText;
    this.btnSave = btnSave;
    this.card = card;
    this.edMessages = edMessages;
    this.ivClose = ivClose;
    this.lyContainer = lyContainer;
    this.productImage = productImage;
    this.productNameText = productNameText;
    this.productShortDescText = productShortDescText;
  }

  @NonNull
  public static DialogAddNoteWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param inflater LayoutInflater used to inflate the View hierarchy for this Binding.
   * @param root The viewGroup that'll own the inflated hierarchy.
   * @param attachToRoot true if the inflated hierarchy should be attached to the root.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogAddNoteWishlistBinding for the inflated View hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogAddNoteWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is false, the hierarchy
    // stays unattached even if root is given.
    return ViewDataBinding.<DialogAddNoteWishlistBinding>inflateInternal(inflater, R.layout.dialog_add_note_wishlist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddNoteWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param inflater LayoutInflater used to inflate the View hierarchy for this Binding.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogAddNoteWishlistBinding for the inflated View hierarchy.
   * @deprecated use {@link #inflate(LayoutInflater)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogAddNoteWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout root's own layout_ attributes have no parent to
    // resolve against, so the caller must supply layout params when adding it.
    return ViewDataBinding.<DialogAddNoteWishlistBinding>inflateInternal(inflater, R.layout.dialog_add_note_wishlist, null, false, component);
  }

  @NonNull
  public static DialogAddNoteWishlistBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_add_note_wishlist hierarchy for the binding to map its
    // children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding Library to avoid compilation errors.
   *
   * @param view The view which contains layout with the given resourceId.
   * @param component The DataBindingComponent which provides adapters for this Binding.
   * @return The instance of DialogAddNoteWishlistBinding bound to the resourceId.
   * @deprecated use {@link #bind(View)} instead and pass it a non-null DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static DialogAddNoteWishlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup by R.layout.dialog_add_note_wishlist returning a binding of
    // this type.
    return (DialogAddNoteWishlistBinding)bind(component, view, R.layout.dialog_add_note_wishlist);
  }
}
