/*
 * Text view that sets the typeface FontCache returns for the bold asset in each constructor, so
 * instances built from XML or from code show the same font.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TajwalBold extends AppCompatTextView {

    public TajwalBold(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public TajwalBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public TajwalBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("tajwal_bold.ttf", context);
        // Set after super, so it replaces any typeface the XML attributes applied.
        setTypeface(customFont);
    }
}
