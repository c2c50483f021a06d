/*
 * Wraps the views of tag_shippable_blue_layout, whose ConstraintLayout root holds a LinearLayout
 * and a TajwalBold view, after checking that both children exist. inflate creates the view tree
 * and passes it to bind. bind performs the checks and builds the instance through the private
 * constructor.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public final class TagShippableBlueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lyshippingTagView;

  @NonNull
  public final TajwalBold tvShippingtag;

  private TagShippableBlueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyshippingTagView, @NonNull TajwalBold tvShippingtag) {
    this.rootView = rootView;
    this.lyshippingTagView = lyshippingTagView;
    this.tvShippingtag = tvShippingtag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagShippableBlueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagShippableBlueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, then adds the view itself.
    // parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.tag_shippable_blue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagShippableBlueLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any missing view jump to the error path, with id holding the id
    // searched last. When both views are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.lyshipping_tag_view;
      LinearLayout lyshippingTagView = ViewBindings.findChildViewById(rootView, id);
      if (lyshippingTagView == null) {
        break missingId;
      }

      id = R.id.tvShippingtag;
      TajwalBold tvShippingtag = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingtag == null) {
        break missingId;
      }

      return new TagShippableBlueLayoutBinding((ConstraintLayout) rootView, lyshippingTagView,
          tvShippingtag);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
