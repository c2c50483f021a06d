/*
 * Holds a typed reference to the TajwalBold header view inside the cms_header_item layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and call bind. bind finds
 * cms_header among the root's descendants and returns the binding, or throws a
 * NullPointerException naming the id if the view is absent.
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
import com.ixtara.jarirapp.customview.TajwalBold;

public final class CmsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalBold cmsHeader;

  private CmsHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TajwalBold cmsHeader) {
    this.rootView = rootView;
    this.cmsHeader = cmsHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent supplies layout params only; the caller's flag
    // decides whether the root is added to it.
    View root = inflater.inflate(R.layout.cms_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsHeaderItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.cms_header;
      TajwalBold cmsHeader = ViewBindings.findChildViewById(rootView, id);
      if (cmsHeader == null) {
        break missingId;
      }

      // getRoot returns this LinearLayout, so this cast fixes the root type the layout must use.
      return new CmsHeaderItemBinding((LinearLayout) rootView, cmsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
