/*
 * Gives typed access to cms_button_item: a LinearLayout root and one TajwalRegular view. inflate
 * creates the tree and passes it to bind. bind returns a binding only if that view is found under
 * the root, and otherwise throws.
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

public final class CmsButtonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TajwalRegular cmsButton;

  private CmsButtonItemBinding(@NonNull LinearLayout rootView, @NonNull TajwalRegular cmsButton) {
    this.rootView = rootView;
    this.cmsButton = cmsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cms_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsButtonItemBinding bind(@NonNull View rootView) {
    // With only one lookup, id always holds cms_button when the exception is built.
    int id;
    missingId: {
      id = R.id.cms_button;
      TajwalRegular cmsButton = ViewBindings.findChildViewById(rootView, id);
      if (cmsButton == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root and throws ClassCastException otherwise.
      return new CmsButtonItemBinding((LinearLayout) rootView, cmsButton);
    }
    // The resource name makes the message name the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
