/*
 * Builds a horizontal row of a five-star RatingBar and a label showing the rating as "n/5". The
 * label is kept in sync through the bar's change listener and through setRating.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * A five-star rating bar (whole stars) with a label beside it showing the chosen rating, e.g.
 * "4/5". The user sets the rating by touching the stars.
 */
public class LabeledRatingBar extends LinearLayout {

    private static final int NUM_STARS = 5;

    private RatingBar mRatingBar;
    private TextView mLabel;

    public LabeledRatingBar(Context context) {
        super(context);
        init(context);
    }

    public LabeledRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LabeledRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mRatingBar = new RatingBar(context);
        mRatingBar.setNumStars(NUM_STARS);
        // A step of 1 limits ratings to whole stars.
        mRatingBar.setStepSize(1f);
        mRatingBar.setIsIndicator(false);
        addView(mRatingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mLabel = new TajwalRegular(context);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Converts 8 dp to pixels: at density 2.0 the label sits 16 px from the stars.
        labelParams.setMarginStart((int) (8 * context.getResources().getDisplayMetrics().density));
        addView(mLabel, labelParams);
        // Updates the label for touches and for programmatic changes alike, since fromUser is
        // ignored.
        mRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> updateLabel(rating));
        // Starts blank, as no rating is chosen yet.
        updateLabel(0f);
    }

    private void updateLabel(float rating) {
        // A rating of 4.0 gives "4/5", and 0 gives an empty label. Locale.ENGLISH keeps Western
        // digits whatever the device locale.
        mLabel.setText(rating > 0f ? String.format(Locale.ENGLISH, "%d/%d", Math.round(rating), NUM_STARS) : "");
    }

    public float getRating() {
        return mRatingBar.getRating();
    }

    public void setRating(float rating) {
        mRatingBar.setRating(rating);
        // Uses the bar's own value rather than the argument, so the label and the stars agree.
        updateLabel(mRatingBar.getRating());
    }
}
