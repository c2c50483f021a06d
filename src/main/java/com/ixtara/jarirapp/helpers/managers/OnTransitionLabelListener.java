/*
 * Callback that receives a list of TransitionLabel objects once they are available.
 */
package com.ixtara.jarirapp.helpers.managers;

import com.ixtara.jarirapp.models.genral.TransitionLabel;

import java.util.ArrayList;

public interface OnTransitionLabelListener {
    void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels);
}
