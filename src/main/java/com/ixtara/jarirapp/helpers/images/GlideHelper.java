/*
 * Builds Glide image requests for an Activity with preset RequestOptions, and composes resize URLs
 * for an image CDN. Each builder first checks that the Activity is non-null and not destroyed,
 * because Glide.with on a destroyed Activity throws. When the check fails or an exception is
 * caught, the builders return null, so callers must null-check before calling into(). Each preset
 * option set uses DiskCacheStrategy.ALL, caching both source and transformed data on disk. One
 * method loads straight into an ImageView instead of returning a builder.
 */
package com.ixtara.jarirapp.helpers.images;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.ImageGalleryView;
import com.ixtara.jarirapp.helpers.AppConfigHelper;


public class GlideHelper {
    /**
     * Plain preset with fitCenter scaling and full disk caching; the caller adds into() or further
     * options.
     */
    public static RequestBuilder<Drawable> provideGlideSettings(Activity mActivity, String url) {
        try {
            if (mActivity != null && !mActivity.isDestroyed()) {
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL);
                return Glide.with(mActivity).load(url).apply(options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Adds to the plain preset an error drawable, immediate priority, ARGB_8888 decoding and
     * SIZE_ORIGINAL. With these, the image is decoded at its full pixel size rather than the
     * view's size.
     */
    public static RequestBuilder<Drawable> provideGlideSettingsDefault(Activity mActivity, String url) {
        try {
            if (mActivity != null && !mActivity.isDestroyed()) {
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .error(R.drawable.place_holder_plp)
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.IMMEDIATE).format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL);
                return Glide.with(mActivity).load(url).apply(options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Reads the screen size before the activity check. It prefixes url with the ImageGalleryView
     * quality parts around the screen width and loads the result into iv itself.
     */
    public static void provideGlideSettingsDefaultWithLargeHeight(Activity mActivity, String url, ImageView iv) {
        int imageWidth = AppConfigHelper.screenDimensions(mActivity).x;
        int imageHeight = AppConfigHelper.screenDimensions(mActivity).y;
        try {
            if (mActivity != null && !mActivity.isDestroyed()) {
                String fullImageUrl = ImageGalleryView.IMAGE_QUALITY_URL1 + imageWidth + ImageGalleryView.IMAGE_QUALITY_URL2 + url;


                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).priority(Priority.IMMEDIATE).format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL);

                Glide.with(mActivity).load(fullImageUrl).apply(options).into(iv);
            }
        } catch (Exception e) {
            // If anything in the try throws, the load is retried with the raw url, without the
            // activity check, and is bounded to the screen's width and height.
            Glide.with(mActivity).load(url).override(imageWidth, imageHeight).into(iv);
            e.printStackTrace();
        }
    }

    /**
     * Like the plain preset, but decodes to exactly the given width and height in pixels.
     */
    public static RequestBuilder<Drawable> provideGlideSettingsWithDimensions(Activity mActivity, String url, int imageWidth, int imageHeight) {
        try {
            if (mActivity != null && !mActivity.isDestroyed()) {
                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(imageWidth, imageHeight);
                return Glide.with(mActivity).load(url).apply(options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }

    /**
     * Full-size preset with a RoundedCorners transform; roundedAngle is the corner radius in
     * pixels.
     */
    public static RequestBuilder<Drawable> provideGlideSettingsDefaultWithRoundedBorder(Activity mActivity, String url, int roundedAngle) {
        try {
            if (mActivity != null && !mActivity.isDestroyed()) {

                RequestOptions options = new RequestOptions()
                        .fitCenter()
                        .skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.IMMEDIATE).format(DecodeFormat.PREFER_ARGB_8888).override(Target.SIZE_ORIGINAL)
                        .transform(new RoundedCorners(roundedAngle));
                return Glide.with(mActivity).load(url).apply(options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Assembles a CDN resize URL from fit=contain, the width, the height, quality 85 and stripped
     * metadata, followed by the image path. A size of zero or less becomes auto, so
     * getFullImageURL("a.jpg", 300, 0) gives the base, then
     * ",width=300,height=auto,quality=85,metadata=none/a.jpg". An imageFile that
     * AppConfigHelper.isValid rejects yields an empty string.
     */
    public static String getFullImageURL(String imageFile, int imageWidth, int imageHeight) {
        String widthTxt = ",width=";
        String heightTxt = ",height=";
        String autoFit = "auto";
        String cdnUrl = "https://images.example/cdn-cgi/image/fit=contain";
        String metaData = ",quality=85,metadata=none/";

        widthTxt = widthTxt + (imageWidth <= 0 ? autoFit : imageWidth);
        heightTxt = heightTxt + (imageHeight <= 0 ? autoFit : imageHeight);

        return AppConfigHelper.isValid(imageFile) ? cdnUrl + widthTxt + heightTxt + metaData + imageFile : "";
    }
}
