/*
 * Declares the data binding type for shipping_notes_layout: an info ImageView and a TajwalRegular
 * notes view inside a LinearLayout. It is used on its own or included in shipping_checkout, where
 * ShippingCheckoutBinding holds it as lyShippingNotes. The static methods pass
 * R.layout.shipping_notes_layout to ViewDataBinding, which creates the concrete subclass, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class ShippingNotesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoImage;

  /**
   * Here lyShippingNotes is the layout's own LinearLayout, while in ShippingCheckoutBinding the
   * same name refers to this whole binding.
   */
  @NonNull
  public final LinearLayout lyShippingNotes;

  @NonNull
  public final TajwalRegular shippingNotes;

  protected ShippingNotesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoImage, LinearLayout lyShippingNotes, TajwalRegular shippingNotes) {
    // _localFieldCount is the number of observable fields the subclass registers with
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoImage = infoImage;
    this.lyShippingNotes = lyShippingNotes;
    this.shippingNotes = shippingNotes;
  }

  @NonNull
  public static ShippingNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ShippingNotesLayoutBinding>inflateInternal(inflater, R.layout.shipping_notes_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ShippingNotesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShippingNotesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns an unattached root, which the caller must add
    // to a view group.
    return ViewDataBinding.<ShippingNotesLayoutBinding>inflateInternal(inflater, R.layout.shipping_notes_layout, null, false, bindingComponent);
  }

  public static ShippingNotesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShippingNotesLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ShippingNotesLayoutBinding)bind(bindingComponent, view, R.layout.shipping_notes_layout);
  }
}
