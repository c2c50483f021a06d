/*
 * View binding for a layout made of a single PhotoView, which serves as both the root and the
 * mainImage field. inflate inflates the layout and hands it to bind, which null-checks the view
 * and casts it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixtara.jarirapp.R;

public final class ZoomedImageLayoutBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  @NonNull
  public final PhotoView mainImage;

  private ZoomedImageLayoutBinding(@NonNull PhotoView rootView, @NonNull PhotoView mainImage) {
    this.rootView = rootView;
    this.mainImage = mainImage;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomedImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomedImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the PhotoView itself is returned. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.zoomed_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomedImageLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainImage and the root are the same object, so getRoot() and mainImage refer to one view.
    PhotoView mainImage = (PhotoView) rootView;

    return new ZoomedImageLayoutBinding((PhotoView) rootView, mainImage);
  }
}
