/*
 * Abstract base activity that installs the store layout, wires a toolbar's title text and back
 * button, and detects a phone shake from the accelerometer to open the contact-us page.
 * setSupportActionBar must run with a toolbar before setTitle(CharSequence) can copy titles into
 * the toolbar's text view. A subclass starts shake detection by calling initSensor. After that,
 * onResume registers the listener again and onPause unregisters it. The three acceleration fields
 * are state that initSensor seeds and onSensorChanged updates on each reading.
 */
package com.ixtara.jarirapp.activities.product;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.SuperBaseActivity;

public abstract class JarirStoreActivity extends SuperBaseActivity implements SensorEventListener {
    public ImageView mShare;
    private TextView mToolbarTitle;

    private SensorManager mSensorManager;
    private float mAccel; // acceleration apart from gravity
    private float mAccelCurrent; // current acceleration including gravity
    private float mAccelLast; // last acceleration including gravity


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jarir_store);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // mToolbarTitle is assigned only in setSupportActionBar, so a title set before a toolbar
        // is attached reaches only the framework title.
        if (mToolbarTitle != null) {
            mToolbarTitle.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (toolbar == null) {
            return;
        }
        try {
            // The share icon is searched for in the whole activity layout, not only the toolbar,
            // and stays null if that id is absent.
            mShare = (ImageView) findViewById(R.id.share_icon);

            mToolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            // Returning here also skips the back-button wiring, so a toolbar without a
            // toolbar_title view gets no back handler from this method.
            if (mToolbarTitle == null) {
                return;
            }

            View mBackBtn = toolbar.findViewById(R.id.back);
            if (mBackBtn != null) {
                mBackBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

        // required method
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        mAccelLast = mAccelCurrent;
        // Magnitude of the acceleration vector, about 9.81 for a phone lying still.
        mAccelCurrent = (float) Math.sqrt((x * x + y * y + z * z));
        float delta = mAccelCurrent - mAccelLast;
        // Example: with mAccel at 0 and the last magnitude at 9.81, a reading of magnitude 25
        // gives a delta of about 15.2 and mAccel of about 15.2. That is above 12, so it counts as
        // a shake. While the phone is still, the delta stays near 0 and mAccel shrinks by 10% per
        // event.
        mAccel = mAccel * 0.9f + delta; // perform low-cut filter

        // a shake opens the contact-us screen
        if (mAccel > 12) {
            startActivity(WebViewActivity.getContactUsIntent(this));
            // Unregistering keeps one shake from launching the screen again on every following
            // event. onResume registers the listener again when this activity returns.
            mSensorManager.unregisterListener(this);
        }

    }

    protected void initSensor() {
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        mAccel = 0.00f;
        // Seeding both values with gravity makes the first reading of a still phone give a delta
        // near 0 instead of a jump of about 9.8.
        mAccelCurrent = SensorManager.GRAVITY_EARTH;
        mAccelLast = SensorManager.GRAVITY_EARTH;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mSensorManager stays null until a subclass calls initSensor, so activities without shake
        // detection skip registration.
        if (mSensorManager != null) {
            mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    protected void onPause() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Any exception thrown during dispatch is swallowed, and the event is reported as
            // consumed.
            return super.dispatchTouchEvent(event);
        }catch (Exception e){
            return true;
        }
    }
}
