// Stand-in for MultiSlider (apptik), which Maven Central does not serve: the app only inflates this
// slider in a layout and never calls it, so it is an empty view.
package io.apptik.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MultiSlider extends View {
    public MultiSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
