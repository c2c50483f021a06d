/*
 * Binds a special-category row's view holder to its inflated layout. The constructor finds four
 * views by id and assigns them to the holder. unbind nulls them and drops the holder reference,
 * and it may be called only once.
 */
package com.ixtara.jarirapp.adapters.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtara.jarirapp.R;

public class CategoryAdapter$ViewHolderSpecial_ViewBinding implements Unbinder {
  private CategoryAdapter.ViewHolderSpecial target;

  public CategoryAdapter$ViewHolderSpecial_ViewBinding(CategoryAdapter.ViewHolderSpecial target,
      View source) {
    this.target = target;

    // A missing id makes the lookup throw and name the field in the message. line2 needs no type
    // check because it is stored as a View.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.lyCategory = Utils.findRequiredViewAsType(source, R.id.lyCategory, "field 'lyCategory'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.ViewHolderSpecial target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card = null;
    target.lyCategory = null;
    target.line2 = null;
    target.tvCategory = null;
  }
}
