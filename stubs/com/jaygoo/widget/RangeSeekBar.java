// Stand-in for RangeSeekBar (jaygoo), which Maven Central does not serve: a bar with two thumbs
// over [min, max], optionally snapped to a number of steps; dragging a thumb reports the range to
// the listener, and each thumb shows its value (or the text set on it) above it.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar leftSeekBar = new SeekBar(this);
    private final SeekBar rightSeekBar = new SeekBar(this);
    private float min = 0f, max = 100f;
    private float left = 0f, right = 100f;
    private int steps;
    private DecimalFormat format = new DecimalFormat("0.##");
    private OnRangeChangedListener listener;
    private boolean draggingLeft;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        // The library's XML attributes, such as its min, max and mode, are not read here; the bar
        // starts at 0 to 100 with both thumbs at the ends.
        super(context, attrs);
    }

    public void setRange(float min, float max) {
        // Returns quietly when max is not above min, where the library throws
        // IllegalArgumentException.
        if (max <= min) return;
        this.min = min;
        this.max = max;
        left = clamp(left);
        right = clamp(right);
        invalidate();
    }

    public void setProgress(float leftValue, float rightValue) {
        left = snap(clamp(Math.min(leftValue, rightValue)));
        right = snap(clamp(Math.max(leftValue, rightValue)));
        leftSeekBar.setIndicatorText(null);
        rightSeekBar.setIndicatorText(null);
        if (listener != null) listener.onRangeChanged(this, left, right, false);
        invalidate();
    }

    public void setSteps(int steps) {
        this.steps = Math.max(0, steps);
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    private float clamp(float v) {
        return Math.max(min, Math.min(max, v));
    }

    private float snap(float v) {
        if (steps <= 0) return v;
        float step = (max - min) / steps;
        return clamp(min + Math.round((v - min) / step) * step);
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float xOf(float value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (value - min) / (max - min);
    }

    private float valueAt(float x) {
        float r = radius();
        float width = Math.max(1f, getWidth() - 2 * r);
        return min + (x - r) / width * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() * 0.65f;
        float r = radius();
        paint.setStrokeWidth(r / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(r, cy, getWidth() - r, cy, paint);
        paint.setColor(Color.rgb(204, 0, 0));
        canvas.drawLine(xOf(left), cy, xOf(right), cy, paint);
        paint.setTextSize(r * 1.2f);
        paint.setTextAlign(Paint.Align.CENTER);
        drawThumb(canvas, xOf(left), cy, r, leftSeekBar, left);
        drawThumb(canvas, xOf(right), cy, r, rightSeekBar, right);
    }

    private void drawThumb(Canvas canvas, float x, float cy, float r, SeekBar bar, float value) {
        paint.setColor(Color.rgb(204, 0, 0));
        canvas.drawCircle(x, cy, r, paint);
        paint.setColor(Color.DKGRAY);
        String text = bar.getIndicatorText() != null ? bar.getIndicatorText() : format.format(value);
        canvas.drawText(text, x, cy - r * 1.5f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float value = snap(clamp(valueAt(event.getX())));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = Math.abs(value - left) <= Math.abs(value - right) && !(left == right && value > right);
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, draggingLeft);
                move(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                move(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                move(value);
                getParent().requestDisallowInterceptTouchEvent(false);
                if (listener != null) listener.onStopTrackingTouch(this, draggingLeft);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void move(float value) {
        if (draggingLeft) left = Math.min(value, right);
        else right = Math.max(value, left);
        if (listener != null) listener.onRangeChanged(this, left, right, true);
        invalidate();
    }
}
