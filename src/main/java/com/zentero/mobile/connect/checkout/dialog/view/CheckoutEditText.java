/*
 * A plain AppCompatEditText subclass whose two constructors, for code and for layout inflation,
 * hand the context and XML attributes straight to the base class.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the checkout screens (opp_layout_input).
 */
public class CheckoutEditText extends AppCompatEditText {

    public CheckoutEditText(Context context) {
        super(context);
    }

    public CheckoutEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
