/*
 * A Glide bitmap transformation that stretches each image to the current screen width in pixels
 * while using the target height Glide passes in, so the aspect ratio is not kept. The cache key,
 * equals and hashCode all include the screen width, so a result built for one width is not reused
 * after the width changes.
 */
package com.ixtara.jarirapp.customview;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class FullWidthImageTransformer extends BitmapTransformation {
        private Context mContext;
        public FullWidthImageTransformer(Context context){
            mContext = context;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int width, int height) {
            int fullWidth = mContext.getResources().getDisplayMetrics().widthPixels;
            // This is the requested target height, not the source height: a 400x300 image with a
            // target of 500 on a 1080-pixel screen becomes 1080x500, scaled without filtering.
            int newHeight = height;
            return Bitmap.createScaledBitmap(bitmap, fullWidth, newHeight, false);
        }

        private static final String ID = "com.ixtara.jarirapp.customview.FullWidthImageTransformer";

        private int screenWidth() {
            return mContext.getResources().getDisplayMetrics().widthPixels;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // The key is the ID followed by the width, for example the ID plus "1080".
            messageDigest.update((ID + screenWidth()).getBytes(CHARSET));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof FullWidthImageTransformer
                    && ((FullWidthImageTransformer) o).screenWidth() == screenWidth();
        }

        @Override
        public int hashCode() {
            return ID.hashCode() * 31 + screenWidth();
        }
    }
