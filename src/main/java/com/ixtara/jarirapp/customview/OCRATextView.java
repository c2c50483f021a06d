package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view in the OCR-A font (ocr_a_regular.ttf from FontCache), used for the number, name and
 * date printed on the discount card.
 */
public class OCRATextView extends AppCompatTextView {

    public OCRATextView(Context context) {
        super(context);
        applyCustomFont(context);
    }

    public OCRATextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont(context);
    }

    public OCRATextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyCustomFont(context);
    }

    private void applyCustomFont(Context context) {
        Typeface customFont = FontCache.getTypeface("ocr_a_regular.ttf", context);
        if (customFont != null) {
            setTypeface(customFont);
        }
    }
}
