package com.ixtara.jarirapp.helpers.map;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Opens driving directions between two points in the maps app, or in a browser when no maps app
 * is installed.
 */
public class MapHelper {

    public static void openMapDirectionIntent(Activity activity, double fromLat, double fromLng, double toLat, double toLng) {
        if (activity == null) return;
        String url = String.format(Locale.ENGLISH, "https://www.google.com/maps/dir/?api=1&origin=%f,%f&destination=%f,%f&travelmode=driving",
                fromLat, fromLng, toLat, toLng);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage("com.google.android.apps.maps");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent.setPackage(null);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }
}
