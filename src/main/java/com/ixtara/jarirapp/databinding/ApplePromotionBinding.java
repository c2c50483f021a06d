/*
 * Holds the views of the apple_promotion layout, whose root is a LinearLayout, without any
 * data-binding expressions. inflate always inflates detached and only adds the root to the parent
 * when asked. bind looks up the two required text views by id and throws if either is absent; the
 * root itself is also exposed as promotionContainer.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class ApplePromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular buttonApplyPromotion;

  @NonNull
  public final TajwalRegular errorTextView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout promotionContainer;

  private ApplePromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular buttonApplyPromotion, @NonNull TajwalRegular errorTextView,
      @NonNull LinearLayout promotionContainer) {
    this.rootView = rootView;
    this.buttonApplyPromotion = buttonApplyPromotion;
    this.errorTextView = errorTextView;
    this.promotionContainer = promotionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params while leaving attachment to addView below, so
    // bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.apple_promotion, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplePromotionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block with id holding the id that was not found.
    missingId: {
      id = R.id.button_apply_promotion;
      TajwalRegular buttonApplyPromotion = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyPromotion == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TajwalRegular errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      // No lookup is needed because the container is the root. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      LinearLayout promotionContainer = (LinearLayout) rootView;

      return new ApplePromotionBinding((LinearLayout) rootView, buttonApplyPromotion,
          errorTextView, promotionContainer);
    }
    // Converts the int id into its resource name for the message, for example error_text_view when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
