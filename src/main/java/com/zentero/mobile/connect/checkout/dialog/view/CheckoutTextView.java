/*
 * A plain AppCompatTextView subclass whose two constructors, for code and for layout inflation,
 * hand the context and XML attributes straight to the base class.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the checkout screens (opp_* layouts).
 */
public class CheckoutTextView extends AppCompatTextView {

    public CheckoutTextView(Context context) {
        super(context);
    }

    public CheckoutTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
