/*
 * Holds typed references to the cms_iframe_layout views: a FrameLayout root with a ProgressBar and
 * an AdvancedWebView. The root is exposed twice, through getRoot and through the public frame
 * field, because bind assigns the same cast root to both. inflate builds the tree and passes its
 * root to bind. bind resolves progress_bar before webview and throws naming the first one missing.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixtara.jarirapp.R;

import im.delight.android.webview.AdvancedWebView;

public final class CmsIframeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AdvancedWebView webview;

  private CmsIframeLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
      @NonNull ProgressBar progressBar, @NonNull AdvancedWebView webview) {
    this.rootView = rootView;
    this.frame = frame;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmsIframeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmsIframeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cms_iframe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmsIframeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      // The frame field is the root itself rather than a looked-up child, so it can never be
      // missing; a root that is not a FrameLayout throws ClassCastException here, before any
      // lookup runs.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      // This runs only after progress_bar was found, so a missing webview alone makes the message
      // name webview.
      AdvancedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new CmsIframeLayoutBinding((FrameLayout) rootView, frame, progressBar, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
