/*
 * Plain dialog base with the same tracking: screenName goes to GTM in onStart and to Adjust in
 * onResume, so subclasses set it before the dialog starts.
 */
package com.ixtara.jarirapp.fragment.cart;

import androidx.fragment.app.DialogFragment;

import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;

public class GtmTrackableDialogFragment extends DialogFragment {

    protected String screenName = "Gtm Trackable Dialog";

    @Override
    public void onStart() {
        super.onStart();
        GtmHelper.trackingScreen(getActivity(), screenName);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdjustHelper.trackScreen(screenName);
    }
}
