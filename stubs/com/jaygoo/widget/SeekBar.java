// Stand-in for RangeSeekBar (jaygoo), which Maven Central does not serve: one thumb of the bar and
// the text shown above it.
package com.jaygoo.widget;

public class SeekBar {
    private final RangeSeekBar owner;
    private String indicatorText;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        owner.invalidate();
    }

    String getIndicatorText() {
        return indicatorText;
    }
}
