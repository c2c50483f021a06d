package com.ixtara.jarirapp.helpers.assets;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The entry point for Glide's generated API in this app: the same as {@link Glide#with}, typed as
 * {@link GlideRequests}. Written as Glide's annotation processor generates it for the app's
 * AppGlideModule (only the member the app calls).
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Fragment)
     */
    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
