/*
 * Stand-in for Material Components' CircularProgressIndicator (material 1.3+), which the served
 * material 1.2.1 lacks and whose newer AARs Debian's aapt can't compile: a determinate progress
 * bar with the one member the app calls.
 */
package com.google.android.material.progressindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class CircularProgressIndicator extends ProgressBar {
    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(false);
    }

    public void setProgressCompat(int progress, boolean animated) {
        setProgress(progress, animated);
    }
}
