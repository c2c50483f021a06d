/*
 * A Picasso Transformation that rescales a bitmap so its longer side equals the matching bound
 * while keeping its aspect ratio; key lets Picasso cache results per bound pair.
 */
package com.ixtara.jarirapp.customview;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class BitmapTransform implements Transformation {

    int maxWidth;
    int maxHeight;

    public BitmapTransform() {

    }

    public BitmapTransform(int maxWidth, int maxHeight){
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int targetWidth, targetHeight;
        double aspectRatio;

        // For example, 400x200 with bounds 100x100 gives width 100 and height 50; a square source
        // takes the else branch and uses maxHeight.
        if (source.getWidth() > source.getHeight()) {
            targetWidth = maxWidth;
            aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            // Math.max keeps a very thin image from rounding to a zero dimension.
            targetHeight = Math.max(1, (int) (targetWidth * aspectRatio));
        } else {
            targetHeight = maxHeight;
            aspectRatio = (double) source.getWidth() / (double) source.getHeight();
            targetWidth = Math.max(1, (int) (targetHeight * aspectRatio));
        }
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
        // Picasso expects the source to be recycled when a different bitmap is returned.
        if (result != source) {
            // Same bitmap is returned if sizes are the same
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return maxWidth + "x" + maxHeight;
    }
}
