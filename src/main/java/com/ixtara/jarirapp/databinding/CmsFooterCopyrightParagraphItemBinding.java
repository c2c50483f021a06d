/*
 * Holds typed references to the cms_footer_copyright_paragraph_item views: a LinearLayout root
 * with two TajwalRegular text views, one for the paragraph and one for the version name. The
 * inflate overloads create the views and pass the root to bind. bind resolves cms_paragraph before
 * versionName and builds the binding only when both exist. A missing child ends in a
 * NullPointerException naming that id.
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

public final class CmsFooterCopyrightParagraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular cmsParagraph;

  @NonNull
  public final TajwalRegular versionName;

  private CmsFooterCopyrightParagraphItemBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalRegular cmsParagraph, @NonNull TajwalRegular versionName) {
    this.rootView = rootView;
    this.cmsParagraph = cmsParagraph;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsFooterCopyrightParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsFooterCopyrightParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from the parent
    // without being added to it; the root is added below only on request.
    View root = inflater.inflate(R.layout.cms_footer_copyright_paragraph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsFooterCopyrightParagraphItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.cms_paragraph;
      TajwalRegular cmsParagraph = ViewBindings.findChildViewById(rootView, id);
      if (cmsParagraph == null) {
        break missingId;
      }

      id = R.id.versionName;
      // If cms_paragraph is absent this lookup never runs, so the message names cms_paragraph even
      // when both views are missing.
      TajwalRegular versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new CmsFooterCopyrightParagraphItemBinding((LinearLayout) rootView, cmsParagraph,
          versionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
