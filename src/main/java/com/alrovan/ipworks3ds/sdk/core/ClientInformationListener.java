/*
 * An activity that, after super.onCreate has run, hands itself and a click listener to
 * bindActivity; the listener forwards clicks to handleActivityClick.
 */
package com.alrovan.ipworks3ds.sdk.core;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import nts.BaseActivity;

public class ClientInformationListener extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindActivity(this, this, new ActivityClickListener(this));
    }

    public class ActivityClickListener implements View.OnClickListener {
        public AppCompatActivity activity;

        public ActivityClickListener(AppCompatActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // The clicked view is ignored: every click sends the same fixed arguments along with
            // the stored activity.
            handleActivityClick("", null, this.activity, 0);
        }
    }
}
