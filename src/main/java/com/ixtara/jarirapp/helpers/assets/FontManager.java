/*
 * Loads five typefaces from asset font files and exposes them as public final fields, so the whole
 * set is built at once in the constructor. getInstance creates one shared instance on its first
 * call and returns it on every later call, using only the context passed the first time.
 */
package com.ixtara.jarirapp.helpers.assets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

public class FontManager {
    public final Typeface sfSemiBold;
    public final Typeface sfRegular;
    public final Typeface tajawalRegular;
    public final Typeface tajawalBold;
    public final Typeface ocrRegular;

    private static FontManager sInstance;

    private static final String SANFRANSISCO_SEMIBOLD = "sanfransisco_semibold.otf";
    private static final String SANFRANSISCO_REGULAR = "sanfransisco_regular.otf";
    private static final String TAJWAL_REGULAR = "tajwal_regular.ttf";
    private static final String TAJWAL_BOLD = "tajwal_bold.ttf";
    private static final String OCR_REGULAR = "ocr_a_regular.ttf";

    public static FontManager getInstance(Context context)
    {
        if(sInstance == null)
        {
            sInstance = new FontManager(context);
        }
        return sInstance;
    }
    /**
     * Public, so direct construction builds a separate instance that loads all five files again.
     */
    public FontManager(Context context)
    {
        // Every final field has to be assigned in this constructor.
        AssetManager assetManager = context.getAssets();
        sfSemiBold = Typeface.createFromAsset(
                assetManager,
                SANFRANSISCO_SEMIBOLD
        );

        sfRegular = Typeface.createFromAsset(
                assetManager,
                SANFRANSISCO_REGULAR
        );

        tajawalRegular = Typeface.createFromAsset(
                assetManager,
                TAJWAL_REGULAR
        );

        tajawalBold = Typeface.createFromAsset(
                assetManager,
                TAJWAL_BOLD
        );

        ocrRegular = Typeface.createFromAsset(
                assetManager,
                OCR_REGULAR
        );
    }
}
