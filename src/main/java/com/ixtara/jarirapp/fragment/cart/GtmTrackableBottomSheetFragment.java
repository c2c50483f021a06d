/*
 * Bottom-sheet dialog base that reports screenName to GTM when started and to Adjust when resumed,
 * so subclasses overwrite the default name before these callbacks run.
 */
package com.ixtara.jarirapp.fragment.cart;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;

public class GtmTrackableBottomSheetFragment extends BottomSheetDialogFragment {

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
