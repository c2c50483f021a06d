/*
 * Holds a fixed count constant and returns the textPrimary color from app resources through
 * ContextCompat.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.ixtara.jarirapp.R;

public class AppConfigManger {

    public static final int mCountNumber = 10;

    public static int getColor(Context context) {
        return ContextCompat.getColor(context, R.color.textPrimary);
    }
}
