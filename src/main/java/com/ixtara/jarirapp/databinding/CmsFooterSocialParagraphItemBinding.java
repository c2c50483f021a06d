/*
 * Holds a typed reference to the single TajwalRegular paragraph view in the
 * cms_footer_social_paragraph_item layout, whose root is a LinearLayout. inflate creates the tree
 * and passes its root to bind. bind looks up cms_paragraph and either builds the binding or throws
 * naming that id.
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

public final class CmsFooterSocialParagraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular cmsParagraph;

  private CmsFooterSocialParagraphItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular cmsParagraph) {
    this.rootView = rootView;
    this.cmsParagraph = cmsParagraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFooterSocialParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFooterSocialParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_footer_social_paragraph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFooterSocialParagraphItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.cms_paragraph;
      // This is the only required lookup; when it fails, id still holds cms_paragraph, which the
      // message below names.
      TajwalRegular cmsParagraph = ViewBindings.findChildViewById(rootView, id);
      if (cmsParagraph == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CmsFooterSocialParagraphItemBinding((LinearLayout) rootView, cmsParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
