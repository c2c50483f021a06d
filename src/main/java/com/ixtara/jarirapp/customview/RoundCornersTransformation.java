/*
 * Picasso transformation that draws the source into a new bitmap of the same size through a bitmap
 * shader. It first draws one rounded rectangle inset by the margin, then draws plain rectangles
 * over the corners that should stay square.
 */
package com.ixtara.jarirapp.customview;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Image-loader transformation that rounds the corners of a bitmap: the top corners, the bottom
 * corners or both, with the given radius (px), inside an optional margin.
 */
public class RoundCornersTransformation implements Transformation {

    private final int radius;
    private final int margin;
    private final boolean topCorners;
    private final boolean bottomCorners;

    public RoundCornersTransformation(int radius, int margin, boolean topCorners, boolean bottomCorners) {
        this.radius = radius;
        this.margin = margin;
        this.topCorners = topCorners;
        this.bottomCorners = bottomCorners;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Pixels outside the drawn shapes stay transparent, so the margin and the corner cut-outs
        // show through.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        float right = width - margin;
        float bottom = height - margin;
        // The radius and margin are in pixels of the source bitmap.
        canvas.drawRoundRect(new RectF(margin, margin, right, bottom), radius, radius, paint);
        // Square off the corners that are not to be rounded.
        if (!topCorners) {
            // Covers the top band down to the radius, capped at the bottom edge. For example, with
            // radius 20, margin 0 and height 200 it fills y 0 to 20.
            canvas.drawRect(new RectF(margin, margin, right, Math.min(bottom, margin + radius)), paint);
        }
        if (!bottomCorners) {
            // Does the same for the bottom band, y 180 to 200 in that example, floored at the
            // margin for short images.
            canvas.drawRect(new RectF(margin, Math.max(margin, bottom - radius), right, bottom), paint);
        }
        if (source != bitmap) {
            // Picasso expects the input to be recycled when a different bitmap is returned.
            source.recycle();
        }
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso caches results by this key, so transformations with different settings get
        // different cached images.
        return "RoundCornersTransformation(radius=" + radius + ", margin=" + margin
                + ", top=" + topCorners + ", bottom=" + bottomCorners + ")";
    }
}
