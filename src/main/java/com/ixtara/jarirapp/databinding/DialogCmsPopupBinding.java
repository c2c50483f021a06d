/*
 * Keeps typed references to the views of the CMS popup layout: two card buttons with a bold label,
 * close and cart icons, a progress bar, a list, a title and two regular-font text views. Eight
 * views come in through the constructor, and three are looked up by id under the root, so all
 * eleven final fields are assigned when the constructor ends. The only factory is an inflate
 * without a parent, so the caller places the returned root itself.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

/**
 * Holds typed references to the views of R.layout.dialog_cms_popup. The root of that layout must
 * be a LinearLayout tagged layout/dialog_cms_popup_0; DialogCmsPopupBindingImpl is the binding.
 */
public abstract class DialogCmsPopupBinding extends ViewDataBinding {
  @NonNull
  public final CardView agreeButton;

  @NonNull
  public final TajwalBold agreeText;

  @NonNull
  public final CardView cancelButton;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout lyLine;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TajwalBold title;

  @NonNull
  public final TajwalRegular tvCmsContent;

  @NonNull
  public final TajwalRegular tvReadmore;

  /**
   * Takes the views the Impl maps; lyLine, tvCmsContent and tvReadmore, which it does not map, are
   * found under the root.
   */
  protected DialogCmsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView agreeButton, TajwalBold agreeText, CardView cancelButton, ImageView cartIcon,
      ImageView closeButton, ProgressBar progressBar, RecyclerView recycler, TajwalBold title) {
    // _localFieldCount tells the base class how many observable fields this binding tracks; it is
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.agreeText = agreeText;
    this.cancelButton = cancelButton;
    this.cartIcon = cartIcon;
    this.closeButton = closeButton;
    // This view is looked up by id rather than passed in, so the field depends on the layout
    // having a view with R.id.lyLine somewhere below the root.
    this.lyLine = _root.findViewById(R.id.lyLine);
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.title = title;
    this.tvCmsContent = _root.findViewById(R.id.tvCmsContent);
    this.tvReadmore = _root.findViewById(R.id.tvReadmore);
  }

  @NonNull
  public static DialogCmsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent and is not added anywhere. It uses the default binding component from
    // DataBindingUtil.
    return ViewDataBinding.<DialogCmsPopupBinding>inflateInternal(inflater, R.layout.dialog_cms_popup, null, false, DataBindingUtil.getDefaultComponent());
  }
}
