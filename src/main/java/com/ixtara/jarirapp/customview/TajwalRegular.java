/*
 * Text view that sets the typeface FontCache returns for the regular asset in each constructor, so
 * instances built from XML or from code show the same font.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TajwalRegular extends AppCompatTextView {

    public TajwalRegular(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public TajwalRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public TajwalRegular(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("tajwal_regular.ttf", context);
        // Set after super, so it replaces any typeface the XML attributes applied.
        setTypeface(customFont);
    }
}
