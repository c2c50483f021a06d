/*
 * A plain AppCompatButton subclass whose two constructors, for code and for layout inflation, hand
 * the context and XML attributes straight to the base class.
 */
package com.zentero.mobile.connect.checkout.dialog.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Pay button of the checkout screens (opp_layout_checkout_paybutton).
 */
public class CheckoutButton extends AppCompatButton {

    public CheckoutButton(Context context) {
        super(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
