/*
 * Data-binding holder for the afs_description_item layout, exposing a title, a content text view
 * and the container LinearLayout. The inflate overloads pass R.layout.afs_description_item to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * library uses that id to build the concrete subclass that assigns these fields. Overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public abstract class AfsDescriptionItemBinding extends ViewDataBinding {
  @NonNull
  public final TajwalRegular content;

  /**
   * In the concrete binding this is the layout's root view, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final TajwalBold title;

  /**
   * Stores the views located by the subclass. The argument order must match how the subclass
   * passes its slots.
   */
  protected AfsDescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TajwalRegular content, LinearLayout lyContainer, TajwalBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.lyContainer = lyContainer;
    this.title = title;
  }

  @NonNull
  public static AfsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the item stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AfsDescriptionItemBinding>inflateInternal(inflater, R.layout.afs_description_item, root, attachToRoot, component);
  }

  @NonNull
  public static AfsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AfsDescriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<AfsDescriptionItemBinding>inflateInternal(inflater, R.layout.afs_description_item, null, false, component);
  }

  public static AfsDescriptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfsDescriptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from afs_description_item.
    return (AfsDescriptionItemBinding)bind(component, view, R.layout.afs_description_item);
  }
}
