package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * Text field with a drop-down list of choices that works both ways: typed text filters the list,
 * and a field that is not focusable acts like a spinner, whose drop-down shows every choice.
 */
public class SpinnerEditText extends AppCompatAutoCompleteTextView {

    public SpinnerEditText(Context context) {
        super(context);
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A spinner-style field (not focusable) lists every choice, whatever text it holds.
     */
    @Override
    public boolean enoughToFilter() {
        return !isFocusable() || super.enoughToFilter();
    }

    @Override
    public void showDropDown() {
        if (!isFocusable() && getAdapter() instanceof android.widget.Filterable) {
            // Clear any filter left from earlier text so every choice is listed.
            ((android.widget.Filterable) getAdapter()).getFilter().filter(null);
        }
        super.showDropDown();
    }
}
