// Stand-in for MPAndroidChart (PhilJay), which Maven Central does not serve: the app only inflates
// this chart in a layout and never feeds it data, so it is an empty view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
