package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A product's master tag drawn as a rounded badge. It can be laid out and drawn straight into a
 * bitmap (the home-screen widget does so), so it paints its own background. A tag value of 0 or
 * less means no tag: nothing is drawn.
 */
public class MasterTagView extends AppCompatTextView {

    private final Paint mBadgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();
    private int mTagValue;

    public MasterTagView(Context context) {
        super(context);
        init(context);
    }

    public MasterTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MasterTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(12);
        Typeface typeface = FontCache.getTypeface("tajwal_bold.ttf", context);
        if (typeface != null) setTypeface(typeface);
        mBadgePaint.setColor(Color.parseColor("#E5202E"));
        mBadgePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Shows the tag with the given value; 0 or less hides the view.
     */
    public void setTagValue(int tagValue, Context context) {
        mTagValue = tagValue;
        if (tagValue <= 0) {
            setText("");
            setVisibility(View.GONE);
        } else {
            setText(String.valueOf(tagValue));
            setVisibility(View.VISIBLE);
        }
        requestLayout();
        invalidate();
    }

    public int getTagValue() {
        return mTagValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTagValue > 0) {
            float radius = Math.min(getWidth(), getHeight()) / 4f;
            mBadgeRect.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(mBadgeRect, radius, radius, mBadgePaint);
        }
        super.onDraw(canvas);
    }
}
