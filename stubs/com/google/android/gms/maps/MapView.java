// Stand-in for the Google Maps SDK (play-services-maps), which Maven Central does not serve: a
// plain placeholder view (no tiles, no network) that draws the map's markers where the camera
// puts them and reports taps to its GoogleMap.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map;
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean created;
    private float downX, downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new GoogleMap(this);
        setWillNotDraw(false);
        setClickable(true);
        setContentDescription("Map");
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        deliver();
    }

    /**
     * Empty here, as are onPause, onStop and onLowMemory, whereas the Maps SDK's MapView must
     * receive these calls to run and release its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        pending.clear();
    }

    public void onLowMemory() {
    }

    /** The map is handed over on the main thread once onCreate has run. */
    public void getMapAsync(OnMapReadyCallback callback) {
        pending.add(callback);
        if (created) deliver();
    }

    private void deliver() {
        post(() -> {
            List<OnMapReadyCallback> ready = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback c : ready) c.onMapReady(map);
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(229, 227, 223));
        float density = getResources().getDisplayMetrics().density;
        Projection projection = map.getProjection();
        for (Marker marker : map.getMarkers()) {
            if (marker.getPosition() == null) continue;
            PointF p = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
            if (icon != null) {
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
            } else {
                paint.setColor(Color.rgb(219, 68, 55));
                canvas.drawCircle(p.x, p.y, 8 * density, paint);
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(12 * density);
                canvas.drawText(marker.getTitle(), p.x + 10 * density, p.y, paint);
            }
        }
    }

    /**
     * Only a tap is acted on here: a drag or pinch never moves the camera, whereas the Maps SDK's
     * map pans and zooms on such gestures by default.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) {
                    map.onTap(event.getX(), event.getY(), 24 * getResources().getDisplayMetrics().density);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
