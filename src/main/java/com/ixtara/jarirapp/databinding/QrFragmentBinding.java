/*
 * View binding for qr_fragment: a FrameLayout holding a barcode preview image, a
 * DecoratedBarcodeView scanner and a label. bind looks up each child by id and builds the binding
 * only when all three are found; otherwise it throws with the missing view's name. inflate
 * inflates the layout and then delegates to bind. There is no dirty state or rebinding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ixtara.jarirapp.R;

/**
 * A view binding class for the layout: <code>res/layout/qr_fragment.xml</code>
 */
public final class QrFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView barcodePreview;

  @NonNull
  public final DecoratedBarcodeView barcodeScanner;

  @NonNull
  public final TextView label;

  private QrFragmentBinding(@NonNull FrameLayout rootView, @NonNull ImageView barcodePreview,
      @NonNull DecoratedBarcodeView barcodeScanner, @NonNull TextView label) {
    this.rootView = rootView;
    this.barcodePreview = barcodePreview;
    this.barcodeScanner = barcodeScanner;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout's own root FrameLayout, not any parent it was attached to.
    return rootView;
  }

  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand. When attaching, LayoutInflater
    // returns the parent rather than the layout's root, so inflating detached keeps root pointing
    // at the layout's own view. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.qr_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets each failed lookup jump straight to the error below and skip the
    // constructor.
    missingId: {
      id = R.id.barcodePreview;
      ImageView barcodePreview = ViewBindings.findChildViewById(rootView, id);
      if (barcodePreview == null) {
        break missingId;
      }

      id = R.id.barcode_scanner;
      DecoratedBarcodeView barcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (barcodeScanner == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new QrFragmentBinding((FrameLayout) rootView, barcodePreview, barcodeScanner, label);
    }
    // Converts the id into its resource name, in package:id/entry form, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
