/*
 * Abstract fragment base that reports screenName to GTM on start and to Adjust on resume; the name
 * defaults to empty, and every subclass must implement setIsAvailable.
 */
package com.ixtara.jarirapp.fragment.cart;

import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;

public abstract class GtmTrackableFragment extends Fragment {

    protected String screenName = "";
    FirebaseAnalytics firebaseAnalytics;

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


    public abstract void setIsAvailable(Boolean isAvailable);
}
