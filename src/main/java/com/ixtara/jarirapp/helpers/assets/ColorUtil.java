package com.ixtara.jarirapp.helpers.assets;

import android.graphics.Color;

/**
 * Colour arithmetic for status bars and cards drawn from a category's main colour.
 */
public class ColorUtil {

    /**
     * The "700" shade of a material palette colour: the colour darkened by 12 percent.
     */
    public static int get700(int color) {
        return darken(color, 12);
    }

    /**
     * Lowers the HSV value of the colour by the given percent, keeping its alpha.
     */
    public static int darken(int color, int percent) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] = Math.max(0f, hsv[2] * (100 - percent) / 100f);
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
