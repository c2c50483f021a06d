/*
 * Gives typed access to the custom_category_item layout: a LinearLayout root with a RelativeLayout
 * container, an image and a TajwalRegular text. Inflating builds the tree unattached and hands it
 * to bind. bind looks up the three ids in order and throws naming the first one absent.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public final class CustomCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout catContiner;

  @NonNull
  public final ImageView imageCategory;

  @NonNull
  public final TajwalRegular textCategory;

  private CustomCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout catContiner, @NonNull ImageView imageCategory,
      @NonNull TajwalRegular textCategory) {
    this.rootView = rootView;
    this.catContiner = catContiner;
    this.imageCategory = imageCategory;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than the inflater, so bind gets the layout
    // root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id just tried.
    missingId: {
      id = R.id.cat_continer;
      RelativeLayout catContiner = ViewBindings.findChildViewById(rootView, id);
      if (catContiner == null) {
        break missingId;
      }

      id = R.id.imageCategory;
      ImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TajwalRegular textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException instead of
      // the missing-view error.
      return new CustomCategoryItemBinding((LinearLayout) rootView, catContiner, imageCategory,
          textCategory);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
