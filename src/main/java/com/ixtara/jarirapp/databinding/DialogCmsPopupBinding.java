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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Holds typed references to the views of R.layout.dialog_cms_popup. The root of that layout must
 * be a CardView.
 */
public final class DialogCmsPopupBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView agreeButton;

  @NonNull
  public final TajwalBold agreeText;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout lyLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final TajwalRegular tvCmsContent;

  @NonNull
  public final TajwalRegular tvReadmore;

  /**
   * Only bind calls this, and only after every view has been found, so no field is ever null.
   */
  private DialogCmsPopupBinding(@NonNull CardView rootView, @NonNull CardView agreeButton,
      @NonNull TajwalBold agreeText, @NonNull CardView cancelButton, @NonNull ImageView cartIcon,
      @NonNull ImageView closeButton, @NonNull LinearLayout lyLine, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycler, @NonNull TajwalBold title, @NonNull TajwalRegular tvCmsContent,
      @NonNull TajwalRegular tvReadmore) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreeText = agreeText;
    this.cancelButton = cancelButton;
    this.cartIcon = cartIcon;
    this.closeButton = closeButton;
    this.lyLine = lyLine;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.title = title;
    this.tvCmsContent = tvCmsContent;
    this.tvReadmore = tvReadmore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCmsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent's layout params still apply, then adds the view by
   * hand. When attachToParent is true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogCmsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cms_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order. Only the first missing one is
   * reported, so if both title and recycler are absent the message names recycler.
   */
  @NonNull
  public static DialogCmsPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.agree_button;
      CardView agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.agree_text;
      TajwalBold agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      CardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cart_icon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.lyLine;
      LinearLayout lyLine = ViewBindings.findChildViewById(rootView, id);
      if (lyLine == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      TajwalBold title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCmsContent;
      TajwalRegular tvCmsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmsContent == null) {
        break missingId;
      }

      id = R.id.tvReadmore;
      TajwalRegular tvReadmore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadmore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even when every child
      // was found.
      return new DialogCmsPopupBinding((CardView) rootView, agreeButton, agreeText, cancelButton,
          cartIcon, closeButton, lyLine, progressBar, recycler, title, tvCmsContent, tvReadmore);
    }
    // Turns the numeric id into its resource name so the message shows the layout id rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
