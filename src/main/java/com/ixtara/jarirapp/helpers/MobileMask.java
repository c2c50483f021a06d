/*
 * Hides all but the last four characters of a phone number behind four asterisks, either for a
 * string or in place for a TextView's text.
 */
package com.ixtara.jarirapp.helpers;

import android.widget.TextView;

public class MobileMask {

    public static void applyMask(TextView tv) {
        try {
            if (tv.length() < 4)
                tv.setText(tv.getText());

            tv.setText(String.format("****%s", tv.getText().toString().substring(tv.length() - 4)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result always has exactly four asterisks whatever the length, e.g. "0501234567" becomes
     * "****4567". Input shorter than four characters, or any exception, returns the input
     * unchanged.
     */
    public static String applyMask(String telephone) {
        try {
            if (telephone.length() < 4)
                return telephone;

            return String.format("****%s", telephone.substring(telephone.length() - 4));

        } catch (Exception e) {
            e.printStackTrace();
            return telephone;
        }
    }
}
