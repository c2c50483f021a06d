/*
 * Shows a rating as five star images inflated into a FrameLayout, each sized to the given width
 * and height. The XML attributes of the CurveRatingBar styleable give the rating and the sizes.
 * init reads them, sizes every star once and binds. setRating stores a new value and rebinds. bind
 * chooses a blank, half or filled drawable for each star by comparing the rating with fixed cut
 * points, and the stored rating is the raw value because roundToHalf returns its input.
 */
package com.ixtara.jarirapp.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixtara.jarirapp.R;

/**
 * CurveRatingBar to set and display Stars Rating Bar, input Parameters are rating, starsWidth,starsHeight
 */

public class CurveRatingBar extends FrameLayout {
    /**
     * Draws five stars from a rating whose star sizes come from XML attributes. Without attributes
     * the sizes are 22 pixels.
     */
    private View container;
    private LinearLayout frame; //Parent view
    private ImageView star1, star2, star3, star4, star5;
    /**
     * The rating starts at 0, so every star is blank until a value arrives; the sizes are floats
     * and are cut to int when applied.
     */
    private float rating, starWidth = 22, starHeight = 22;

    public CurveRatingBar(Context context) {
        super(context);
        init(context, null);
    }

    public CurveRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CurveRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CurveRatingBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /*
        Instantiate the UIViews References, and Initially called by the Constructor
     */
    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Values are read by their index in the styleable array: 0 is the rating, 2 the width
            // and 1 the height, with 22 used for any that are absent.
            TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CurveRatingBar, 0, 0);
            try {
                //Acquiring the Rating Value
                float ratingValue = ta.getFloat(0, 0.0f);
                rating = roundToHalf(ratingValue);
                //Acquiring the Stars Width
                starWidth = ta.getDimension(2, 22);
                //Acquiring the Stars Height
                starHeight = ta.getDimension(1, 22);
            } finally {
                // Recycling in finally returns the TypedArray even if a getter throws.
                ta.recycle();
            }
        }
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this view, so container is this FrameLayout and the lookups find the
        // inflated stars.
        container = inflater.inflate(R.layout.curve_rating_bar, this, true);
        frame = (LinearLayout) container.findViewById(R.id.frame);
        star1 = (ImageView) container.findViewById(R.id.star1);
        star2 = (ImageView) container.findViewById(R.id.star2);
        star3 = (ImageView) container.findViewById(R.id.star3);
        star4 = (ImageView) container.findViewById(R.id.star4);
        star5 = (ImageView) container.findViewById(R.id.star5);
        // Sizes are applied only here, during construction; no method changes them later.
        setStarsDimensions();
        bind();
    }

    /*
        Update the Stars Width & Stars Height Params
     */
    private void setStarsDimensions() {
        //Updating Star1
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) star1.getLayoutParams();
        // The cast truncates, so 22.7 becomes 22; the stars must sit in a LinearLayout for this
        // cast of their params to hold.
        layoutParams.width = (int) starWidth;
        layoutParams.height = (int) starHeight;
        star1.setLayoutParams(layoutParams);
        //Updating Star2
        layoutParams = (LinearLayout.LayoutParams) star2.getLayoutParams();
        layoutParams.width = (int) starWidth;
        layoutParams.height = (int) starHeight;
        star2.setLayoutParams(layoutParams);
        //Updating Star3
        layoutParams = (LinearLayout.LayoutParams) star3.getLayoutParams();
        layoutParams.width = (int) starWidth;
        layoutParams.height = (int) starHeight;
        star3.setLayoutParams(layoutParams);
        //Updating Star4
        layoutParams = (LinearLayout.LayoutParams) star4.getLayoutParams();
        layoutParams.width = (int) starWidth;
        layoutParams.height = (int) starHeight;
        star4.setLayoutParams(layoutParams);
        //Updating Star5
        layoutParams = (LinearLayout.LayoutParams) star5.getLayoutParams();
        layoutParams.width = (int) starWidth;
        layoutParams.height = (int) starHeight;
        star5.setLayoutParams(layoutParams);
    }

    /*
        Binding the Rating Stars Data to the View
     */
    private void bind() {
        //Logic to display the Stars in bar according to Rating Value
        if (rating >= 0.5 && rating < 1.0f) {
            // Star n is half when the rating is in [n - 0.5, n), filled at n or above, and blank
            // below n - 0.5. With 2.5, stars 1 and 2 are filled, star 3 is half, and stars 4 and 5
            // are blank; with 3.2, stars 1 to 3 are filled and star 4 is blank.
            star1.setBackgroundResource(R.drawable.star_half);
        } else if (rating > 0.5) {
            star1.setBackgroundResource(R.drawable.star_filled);
        } else {
            star1.setBackgroundResource(R.drawable.star_blank);
        }

        if (rating >= 1.5 && rating < 2.0f) {
            star2.setBackgroundResource(R.drawable.star_half);
        } else if (rating > 1.5) {
            star2.setBackgroundResource(R.drawable.star_filled);
        } else {
            star2.setBackgroundResource(R.drawable.star_blank);
        }

        if (rating >= 2.5 && rating < 3.0f) {
            star3.setBackgroundResource(R.drawable.star_half);
        } else if (rating > 2.5) {
            star3.setBackgroundResource(R.drawable.star_filled);
        } else {
            star3.setBackgroundResource(R.drawable.star_blank);
        }

        if (rating >= 3.5 && rating < 4.0f) {
            star4.setBackgroundResource(R.drawable.star_half);
        } else if (rating > 3.5) {
            star4.setBackgroundResource(R.drawable.star_filled);
        } else {
            star4.setBackgroundResource(R.drawable.star_blank);
        }

        if (rating >= 4.5 && rating < 5.0f) {
            star5.setBackgroundResource(R.drawable.star_half);
        } else if (rating >= 4.5) {
            star5.setBackgroundResource(R.drawable.star_filled);
        } else {
            star5.setBackgroundResource(R.drawable.star_blank);
        }

    }

    public float getRating() {
        return rating;
    }

    /*
        Setting the Rating Value
     */
    public void setRating(float rating) {
        // Redraws the stars at once; the value is stored without rounding.
        this.rating = roundToHalf(rating);
        bind();
    }

    /*
        Returns the value unchanged
     */
    private static float roundToHalf(float d) {
        // Identity, so 3.7 stays 3.7 and shows three filled stars and a half fourth.
        return d;
    }
}
