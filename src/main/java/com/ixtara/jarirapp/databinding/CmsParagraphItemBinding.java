/*
 * Holds a typed reference to the one paragraph text view of a paragraph item, got either by
 * inflating the layout or by binding an already inflated root. bind checks that the child exists
 * and fails with its resource name if it does not.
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

public final class CmsParagraphItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular cmsParagraph;

  private CmsParagraphItemBinding(@NonNull LinearLayout rootView,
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
  public static CmsParagraphItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsParagraphItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still supply layout params, then adds the view
    // itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cms_paragraph_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsParagraphItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the id that failed the lookup down to the error message.
    missingId: {
      id = R.id.cms_paragraph;
      TajwalRegular cmsParagraph = ViewBindings.findChildViewById(rootView, id);
      if (cmsParagraph == null) {
        break missingId;
      }

      // The cast throws if the root of the layout is not a LinearLayout.
      return new CmsParagraphItemBinding((LinearLayout) rootView, cmsParagraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
