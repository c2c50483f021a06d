/*
 * Binds a category dialog's recycler view and container layout from an inflated view tree, then
 * clears both on unbind; the constructor must run first, and unbind may run once.
 */
package com.ixtara.jarirapp.dialogs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtara.jarirapp.R;

public class DialogCategory_ViewBinding implements Unbinder {
	private DialogCategory target;

	public DialogCategory_ViewBinding(DialogCategory target, View source) {
		this.target = target;

		target.rvCategorgy = Utils.findRequiredViewAsType(source,
				R.id.recyclerView, "field 'rvCategorgy'", RecyclerView.class);
		target.lyContainer = Utils.findRequiredViewAsType(source,
				R.id.lyContainer, "field 'lyContainer'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		DialogCategory target = this.target;
		// A second unbind finds target already null and throws, so callers must unbind exactly
		// once.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvCategorgy = null;
		target.lyContainer = null;
	}
}
