/*
 * Hosts the QR scan screen: it records the screen name for tracking and installs the layout's
 * toolbar as the action bar, with the content layout supplied through getContentView.
 */
package com.ixtara.jarirapp.activities.home;

import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.widget.Toolbar;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;

public class QRScanActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "QRScan Screen");


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected String getToolBarTitle() {
        // No title is supplied here for the toolbar.
        return null;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_qr;
    }

    /**
     * Exceptions during touch dispatch are swallowed, and the event is reported as consumed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        }catch (Exception e){
            return true;
        }
    }
}
