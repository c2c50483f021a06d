/*
 * Assigns the close image and confirm button from the dialog's view to its fields, failing if
 * either id is missing; unbind drops the target and both references.
 */
package com.ixtara.jarirapp.dialogs;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

public class DialogDeletePaymentMethod_ViewBinding implements Unbinder {
	private DialogDeletePaymentMethod target;

	public DialogDeletePaymentMethod_ViewBinding(
			DialogDeletePaymentMethod target, View source) {
		this.target = target;

		target.close_button = Utils.findRequiredViewAsType(source,
				R.id.close_button, "field 'close_button'", ImageView.class);
		// The confirm view is cast to the custom TajwalBold type, so the layout must declare that
		// class at this id.
		target.confirm_button = Utils.findRequiredViewAsType(source,
				R.id.confirm_button, "field 'confirm_button'",
				TajwalBold.class);
	}

	@Override
	public void unbind() {
		DialogDeletePaymentMethod target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.close_button = null;
		target.confirm_button = null;
	}
}
