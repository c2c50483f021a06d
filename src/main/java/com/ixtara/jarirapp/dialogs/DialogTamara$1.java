/*
 * Receives transition labels for the enclosing dialog, storing the full list and pulling out the
 * before- and after-amount texts by key.
 */
package com.ixtara.jarirapp.dialogs;

import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.models.genral.TransitionLabel;

import java.util.ArrayList;

class DialogTamara$1 implements OnTransitionLabelListener {
	final DialogTamara dialogTamara;

	DialogTamara$1(DialogTamara tamara) {
		dialogTamara = tamara;
	}

	@Override
	public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
		dialogTamara.transitionLabels = transitionLabels;
		// Both texts come from this callback's list, so a later callback overwrites all three
		// fields together.
		dialogTamara.tamara_after_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tamara_after_amount_pdp");
		dialogTamara.tamara_before_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tamara_before_amount_pdp");
	}
}
