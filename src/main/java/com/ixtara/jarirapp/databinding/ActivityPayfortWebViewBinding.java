/*
 * Wraps the web view activity layout in a ViewBinding with typed fields for its progress card and
 * AdvancedWebView. Both inflate paths end in bind, which requires both ids to be present and
 * throws otherwise.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityPayfortWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView progressBar;

  @NonNull
  public final AdvancedWebView webview;

  private ActivityPayfortWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView progressBar, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayfortWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayfortWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root itself only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payfort_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayfortWebViewBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, the labelled block jumps straight to the error below, with id still
    // holding the view being looked for. Reaching the return means both views were found.
    missingId: {
      id = R.id.progress_bar;
      CardView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityPayfortWebViewBinding((LinearLayout) rootView, progressBar, webview);
    }
    // Turns the failed id into its resource name for the message. For example, a layout without a
    // webview child fails with the name of R.id.webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
