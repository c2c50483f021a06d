package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

/**
 * View binding for the slide panel layout, whose root is a CardView holding an image and a
 * progress bar. The inflate overloads lead to bind, which looks up the two required children and
 * fails with the resource name of the first one missing. lyContainer and the private rootView
 * refer to the same CardView.
 */
public final class FragmentSlidePanelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final CardView lyContainer;

  @NonNull
  public final ProgressBar progress;

  private FragmentSlidePanelBinding(@NonNull CardView rootView, @NonNull ImageView ivImg,
      @NonNull CardView lyContainer, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lyContainer = lyContainer;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidePanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root; the manual addView keeps
    // attachToParent working.
    View root = inflater.inflate(R.layout.fragment_slide_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidePanelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // lyContainer needs no lookup because it is the root itself; a root that is not a CardView
      // fails this cast with ClassCastException.
      CardView lyContainer = (CardView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Only reached when both children were found, so every field passed here is non-null.
      return new FragmentSlidePanelBinding((CardView) rootView, ivImg, lyContainer, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
