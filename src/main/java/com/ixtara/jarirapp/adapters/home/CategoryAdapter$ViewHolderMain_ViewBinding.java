/*
 * Binds the header row's view holder to its inflated layout. The constructor looks up five views
 * by id in source and stores them in the holder's fields. unbind clears those fields and this
 * binding's link to the holder.
 */
package com.ixtara.jarirapp.adapters.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtara.jarirapp.R;

public class CategoryAdapter$ViewHolderMain_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolderMain target;

  public CategoryAdapter$ViewHolderMain_ViewBinding(CategoryAdapter.ViewHolderMain target,
      View source) {
    this.target = target;

    // Each required lookup throws if source has no view with that id, and the quoted field name
    // goes into the error message. line1 is kept as a plain View, so no cast is checked for it.
    target.lySpinner = Utils.findRequiredViewAsType(source, R.id.lySpinner, "field 'lySpinner'", LinearLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    target.tvAllCategory = Utils.findRequiredViewAsType(source, R.id.tvAllCategory, "field 'tvAllCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolderMain target = this.target;
    // unbind works once: after the first call target is null, so a second call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lySpinner = null;
    target.card = null;
    target.line1 = null;
    target.ivArrow = null;
    target.tvAllCategory = null;
  }
}
