/*
 * Binds a layout whose LinearLayout root is exposed both as rootView and as lyContainer, and which
 * must contain a RecyclerView with id rvImage. inflate creates the view unattached, optionally
 * adds it to the parent, then calls bind, which looks up the child and fails at once when it is
 * absent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

public final class FullWidthBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final RecyclerView rvImage;

  private FullWidthBannerItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyContainer, @NonNull RecyclerView rvImage) {
    this.rootView = rootView;
    this.lyContainer = lyContainer;
    this.rvImage = rvImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullWidthBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullWidthBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_width_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullWidthBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early when a view is missing. id still holds the id that failed,
    // so the message after the block can name it.
    missingId: {
      LinearLayout lyContainer = (LinearLayout) rootView;

      id = R.id.rvImage;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      return new FullWidthBannerItemBinding((LinearLayout) rootView, lyContainer, rvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with rvImage absent, the message is the prefix followed by the full resource
    // name of R.id.rvImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
