/*
 * Wraps a MaterialButton and a ProgressBar, inflated from one layout into this RelativeLayout, and
 * drives them as a single button with normal, loading and disabled looks. init reads XML
 * attributes into fields, then bind copies each field onto the inner views. The public setters
 * update a field and the matching view together, so setState can later restore text, icon and
 * colors from the fields. Clicks on the inner button are forwarded to this view's own
 * performClick, so callers set their OnClickListener on this view. setState and setEnabled each
 * replace the inner listener, and the later call decides whether clicks get through.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;

public class StateMaterialDesignButton extends RelativeLayout {

    protected static final String TAG = StateMaterialDesignButton.class.getSimpleName();

    /**
     * Values accepted by setState; any other value is handled like STATE_NORMAL.
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_DISABLED = 2;

    private MaterialButton mButton;
    private RelativeLayout mLayoutContainer;
    private ProgressBar mProgress;

    /**
     * These fields mirror what is on the inner views; setState reads backgroundColor,
     * disabledBackgroundColor, displayText and icon back from them to restore a look.
     */
    private int backgroundColor;
    private int progressColor;
    private int rippleColor;
    private int textColor;
    private float textSize;
    private String displayText;
    private boolean buttonEnabled;
    private float cornerRadius;
    private float elevation;
    private Typeface font;
    private Drawable icon;
    private int iconGravity;
    private float iconSize;
    private int iconColor;
    private Context mContext;
    private int disabledBackgroundColor;

    public StateMaterialDesignButton(Context context) {
        super(context);
        init(context, null);
    }

    public StateMaterialDesignButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StateMaterialDesignButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Runs from every constructor. The inner views exist only after inflation, so bind must come
     * last. With a null attrs, each field keeps its Java default (0 colors and sizes, null text
     * and icon, false for buttonEnabled), so bind applies those and leaves the button disabled.
     */
    protected void init(Context context, AttributeSet attrs) {
        mContext = context;

        if (attrs != null) {

            Resources.Theme theme = context.getTheme();
            // The numeric arguments below are indexes into the StateMaterialDesignButton styleable
            // array, each with a fallback used when the attribute is absent. getDimension returns
            // pixels, so the fallback 17 for text size means 17 px, which matches the
            // COMPLEX_UNIT_PX used in bind.
            TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.StateMaterialDesignButton, 0, 0);
            try {
                backgroundColor = typedArray.getColor(0, context.getResources().getColor(R.color.red));
                disabledBackgroundColor = typedArray.getColor(2, context.getResources().getColor(R.color.very_light_gray));
                progressColor = typedArray.getColor(10, context.getResources().getColor(R.color.white));
                rippleColor = typedArray.getColor(11, context.getResources().getColor(R.color.colorPrimary));
                textColor = typedArray.getColor(12, context.getResources().getColor(R.color.white));
                textSize = typedArray.getDimension(13, 17);
                displayText = typedArray.getString(3);
                buttonEnabled = typedArray.getBoolean(5, true);
                cornerRadius = typedArray.getDimension(1, 5);
                elevation = typedArray.getDimension(4, 4);
                icon = typedArray.getDrawable(6);
                iconGravity = typedArray.getInt(8, 1);
                elevation = typedArray.getDimension(4, 4);
                iconColor = typedArray.getColor(7, context.getResources().getColor(R.color.white));
                iconSize = typedArray.getDimension(9, 20);

            } finally {
                // Recycled in finally so the TypedArray is returned even if a lookup throws.
                typedArray.recycle();
            }

        }

        // The bold font is loaded from assets on each construction, also when attrs is null.
        font = Typeface.createFromAsset(context.getAssets(), "tajwal_bold.ttf");

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns the root, so mLayoutContainer is this view
        // itself; its performClick is what the inner button's listeners call.
        mLayoutContainer = (RelativeLayout) mLayoutInflater.inflate(R.layout.state_material_design_button, this, true);
        mButton = findViewById(R.id.button_stateMaterialDesignButton);
        mProgress = findViewById(R.id.progress_stateMaterialDesignButton);
        bind();

    }

    /**
     * Pushes each stored field onto the inner views and is called once from init. setEnabled is
     * used here rather than mButton.setEnabled so that the background tint and click listener
     * match buttonEnabled.
     */
    private void bind() {
        mButton.setBackgroundColor(backgroundColor);
        // MULTIPLY tints the indeterminate spinner with progressColor.
        mProgress.getIndeterminateDrawable().setColorFilter(progressColor,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        mButton.setRippleColor(getPressedColorSelector(backgroundColor, rippleColor));
        mButton.setTextColor(textColor);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mButton.setText(displayText);
        setEnabled(buttonEnabled);
        mButton.setCornerRadius((int) cornerRadius);
        mButton.setElevation(elevation);
        mButton.setTypeface(font);
        mButton.setIcon(icon);
        mButton.setIconTint(ColorStateList.valueOf(iconColor));
        mButton.setIconGravity(iconGravity);
        mButton.setIconSize((int) iconSize);
    }


    /**
     * Switches the look. The listener set at the end captures state, so after
     * setState(STATE_LOADING) or setState(STATE_DISABLED) clicks are dropped until setState or
     * setEnabled(true) is called again. buttonEnabled is not changed here.
     */
    public void setState(int state) {

        switch (state) {
            // Loading clears text and icon so only the spinner shows, but keeps the normal
            // background color.
            case STATE_LOADING:
                mButton.setText("");
                mProgress.setVisibility(View.VISIBLE);
                mButton.setEnabled(false);
                mButton.setIcon(null);
                mButton.setBackgroundColor(backgroundColor);
                break;

            case STATE_DISABLED:
                mProgress.setVisibility(View.GONE);
                mButton.setEnabled(false);
                mButton.setBackgroundColor(disabledBackgroundColor);
                mButton.setText(displayText);
                mButton.setIcon(icon);
                break;
            default:
                mButton.setBackgroundColor(backgroundColor);
                mButton.setText(displayText);
                mProgress.setVisibility(View.GONE);
                mButton.setEnabled(true);
                mButton.setIcon(icon);
                break;
        }

        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (state != STATE_LOADING && state != STATE_DISABLED)
                    mLayoutContainer.performClick();
            }
        });

    }

    /**
     * Stores the flag and enables or disables the inner button. It tints the background with
     * SRC_ATOP so the normal or disabled color covers the drawable, then installs a listener that
     * either forwards clicks to this view or ignores them.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.buttonEnabled = enabled;
        mButton.setEnabled(enabled);
        if (buttonEnabled) {
            mButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLayoutContainer.performClick();
                }
            });
            mButton.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        } else {
            mButton.getBackground().setColorFilter(disabledBackgroundColor, PorterDuff.Mode.SRC_ATOP);
            mButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    /**
     * @param mColor color for the button
     */
    @Override
    public void setBackgroundColor(int mColor) {
        this.backgroundColor = mColor;
        // Applied both as a color filter and as the background color so the new color shows either
        // way. The ripple selector keeps the older normal color until setRippleColor rebuilds it.
        mButton.getBackground().setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
        mButton.setBackgroundColor(backgroundColor);

    }


    public void setProgressColor(int mColor) {
        this.progressColor = mColor;
        mProgress.getIndeterminateDrawable().setColorFilter(progressColor,
                android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Rebuilds the selector with the current backgroundColor as the unpressed color.
     */
    public void setRippleColor(int mColor) {
        this.rippleColor = mColor;
        mButton.setRippleColor(getPressedColorSelector(backgroundColor, rippleColor));

    }

    public void setTextColor(int mColor) {
        this.textColor = mColor;
        mButton.setTextColor(textColor);

    }

    public void setTextSize(float mSize) {
        this.textSize = mSize;
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

    }

    public void setText(String text) {
        this.displayText = text;
        mButton.setText(displayText);
    }

    /**
     * The string is resolved and stored because displayText is what setState shows when it
     * restores the text.
     */
    public void setText(int resId) {
        this.displayText = mContext.getResources().getString(resId);
        mButton.setText(resId);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        mButton.setCornerRadius((int) cornerRadius);
    }

    /**
     * Takes an int, so it overloads View.setElevation(float) rather than overriding it; a float
     * argument goes to the base view and does not reach the inner button.
     */
    public void setElevation(int pixels) {
        this.elevation = pixels;
        mButton.setElevation(elevation);
    }

    /**
     * Stored so setState can restore it after STATE_LOADING clears the icon.
     */
    public void setIcon(Drawable icon) {
        this.icon = icon;
        mButton.setIcon(icon);
    }

    /***
     * Return a color selector using the pressed color for pressed, focused and activated states
     *
     * @param color
     *            normal state color
     * @param pressedColor
     *            pressed state color
     *
     * @return color selector
     */
    private static ColorStateList getPressedColorSelector(int color, int pressedColor) {
        // ColorStateList uses the first state set that matches, and the empty set matches any
        // state, so it must stay last. For example, a pressed button gets pressedColor and an idle
        // one gets color.
        return new ColorStateList(
                new int[][]{
                        new int[]{android.R.attr.state_pressed},
                        new int[]{android.R.attr.state_focused},
                        new int[]{android.R.attr.state_activated},
                        new int[]{}
                },
                new int[]{
                        pressedColor,
                        pressedColor,
                        pressedColor,
                        color
                }
        );
    }


}
