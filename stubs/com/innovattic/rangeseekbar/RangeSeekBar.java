// Stand-in for RangeSeekBar (innovattic), which Maven Central does not serve: a bar with two integer
// thumbs over [0, max]; dragging reports start, each value change and the stop to the listener.
package com.innovattic.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

    public interface SeekBarChangeListener {
        void onStartedSeeking();

        void onStoppedSeeking();

        void onValueChanged(int minThumbValue, int maxThumbValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int max = 100;
    private int minThumbValue = 0;
    private int maxThumbValue = 100;
    private SeekBarChangeListener listener;
    private boolean draggingMin;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The library's XML attributes, such as its max and track colours, are not read here; the
        // bar always starts at max 100 with thumbs at 0 and 100, drawn in fixed grey and red.
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        minThumbValue = Math.min(minThumbValue, this.max);
        maxThumbValue = Math.min(maxThumbValue, this.max);
        invalidate();
    }

    public int getMinThumbValue() {
        return minThumbValue;
    }

    public int getMaxThumbValue() {
        return maxThumbValue;
    }

    public void setMinThumbValue(int value) {
        // Thumbs may meet here, with no minimum range kept between them as the library can be told
        // to keep.
        minThumbValue = Math.max(0, Math.min(value, maxThumbValue));
        changed();
    }

    public void setMaxThumbValue(int value) {
        maxThumbValue = Math.max(minThumbValue, value);
        changed();
    }

    public void setSeekBarChangeListener(SeekBarChangeListener listener) {
        this.listener = listener;
    }

    private void changed() {
        if (listener != null) listener.onValueChanged(minThumbValue, maxThumbValue);
        invalidate();
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(int value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * value / (float) max;
    }

    private int valueAt(float x) {
        float r = radius();
        float width = Math.max(1f, getWidth() - 2 * r);
        return Math.max(0, Math.min(max, Math.round((x - r) / width * max)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float r = radius();
        paint.setStrokeWidth(r / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(Color.rgb(204, 0, 0));
        canvas.drawLine(xOf(minThumbValue), cy, xOf(maxThumbValue), cy, paint);
        canvas.drawCircle(xOf(minThumbValue), cy, r, paint);
        canvas.drawCircle(xOf(maxThumbValue), cy, r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int value = valueAt(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingMin = Math.abs(value - minThumbValue) <= Math.abs(value - maxThumbValue)
                        && !(minThumbValue == maxThumbValue && value > maxThumbValue);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartedSeeking();
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(value);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStoppedSeeking();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(int value) {
        if (draggingMin) minThumbValue = Math.min(value, maxThumbValue);
        else maxThumbValue = Math.max(value, minThumbValue);
        changed();
    }
}
