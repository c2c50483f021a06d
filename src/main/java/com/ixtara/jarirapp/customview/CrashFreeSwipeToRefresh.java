package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that survives touch events it cannot handle (a stale pointer index throws
 * IllegalArgumentException in the framework) and that can be told to ignore touches, e.g. once
 * its screen is destroyed.
 */
public class CrashFreeSwipeToRefresh extends SwipeRefreshLayout {

    private boolean mAcceptEvents = true;

    public CrashFreeSwipeToRefresh(Context context) {
        super(context);
    }

    public CrashFreeSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAcceptEvents(boolean acceptEvents) {
        mAcceptEvents = acceptEvents;
    }

    public boolean isAcceptEvents() {
        return mAcceptEvents;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mAcceptEvents) return false;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mAcceptEvents) return false;
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
