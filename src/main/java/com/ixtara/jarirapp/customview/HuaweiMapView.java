/*
 * Extends the Google Maps MapView so that a drag on the map is not taken by a scrolling parent. On
 * a first-finger down it disallows the parent's interception, and on the final up it allows it
 * again. Like GoogleMapView, it always passes the event on to MapView.
 */
package com.ixtara.jarirapp.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.MapView;

public class HuaweiMapView extends MapView {

    public HuaweiMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // Only the down and the up are matched; other actions pass straight through.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Prints to standard output on each down and up.
                System.out.println("locked");
                // Disallow ScrollView to intercept touch events.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_UP:
                System.out.println("unlocked");
                // Allow ScrollView to intercept touch events.
                this.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        // Handle MapView's touch events.
        return super.dispatchTouchEvent(event);
    }

}
