/*
 * Binds a subscribe footer whose LinearLayout root holds a TajwalBold view, an EditText and a
 * TajwalRegular title. bind looks up btnSubscribe, edtEmail and title by id in that order and
 * treats the root itself as lySubscribe. The binding is constructed only once all three children
 * are found. The inflate overloads inflate the layout and then rely on bind for these checks.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Generated interface implementation for layout: `res/layout/footer_subscribe_layout.xml`.
 */
public final class FooterSubscribeLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull public final TajwalBold btnSubscribe;

  @NonNull public final EditText edtEmail;

  /**
   * This is not a child: it refers to the same LinearLayout as getRoot().
   */
  @NonNull public final LinearLayout lySubscribe;

  @NonNull public final TajwalRegular title;

  private FooterSubscribeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TajwalBold btnSubscribe, @NonNull EditText edtEmail,
      @NonNull LinearLayout lySubscribe, @NonNull TajwalRegular title) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.edtEmail = edtEmail;
    this.lySubscribe = lySubscribe;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterSubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView manually keeps the parent's layout parameters while
    // letting attachToParent decide attachment. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.footer_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterSubscribeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnSubscribe;
      TajwalBold btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      // Taken from the root cast rather than by id, so no null check is needed. A root of another
      // class throws ClassCastException here, after the first two lookups have already run.
      LinearLayout lySubscribe = (LinearLayout) rootView;

      id = R.id.title;
      TajwalRegular title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FooterSubscribeLayoutBinding((LinearLayout) rootView, btnSubscribe, edtEmail,
          lySubscribe, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
