package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

//fontCache is the hashMap class that has key and path of the font file and it return the Typeface type if it is in the file
public class FontCache {
    /**
     * One map for the whole process, keyed by the asset path.
     */
    private static HashMap<String, Typeface> fontCache;

    static {
        fontCache = new HashMap<String, Typeface>();
    }

    public static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = fontCache.get(fontName);

        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                // A failed load returns null and is not cached, so the next call tries again.
                return null;
            }
            fontCache.put(fontName, typeface);
        }

        return typeface;
    }
}
