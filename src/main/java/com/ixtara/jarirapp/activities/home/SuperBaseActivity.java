package com.ixtara.jarirapp.activities.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtara.jarirapp.helpers.managers.NetworkHelper;

/**
 * Base of every screen. While the screen is started it watches connectivity and calls
 * onConnectionSuccess or onConnectionFailed: once when it starts, then on each change.
 */
public abstract class SuperBaseActivity extends AppCompatActivity {
    /**
     * Last state handed to the subclass; null until the first check.
     */
    private Boolean mConnected;

    private final BroadcastReceiver mConnectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkConnection();
        }
    };

    protected abstract void onConnectionSuccess();

    protected abstract void onConnectionFailed();

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(mConnectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        checkConnection();
    }

    @Override
    protected void onStop() {
        try {
            unregisterReceiver(mConnectivityReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    private void checkConnection() {
        boolean connected = NetworkHelper.isNetworkAvailable(this);
        if (mConnected != null && mConnected == connected) {
            return;
        }
        mConnected = connected;
        if (connected) {
            onConnectionSuccess();
        } else {
            onConnectionFailed();
        }
    }
}
