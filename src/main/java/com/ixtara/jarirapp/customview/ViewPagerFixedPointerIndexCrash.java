package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that drops the touch events the framework rejects with "pointerIndex out of range"
 * (multi-touch inside nested zoomable content) instead of crashing.
 */
public class ViewPagerFixedPointerIndexCrash extends ViewPager {

    public ViewPagerFixedPointerIndexCrash(Context context) {
        super(context);
    }

    public ViewPagerFixedPointerIndexCrash(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
