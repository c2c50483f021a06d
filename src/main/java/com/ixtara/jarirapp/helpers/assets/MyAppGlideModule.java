package com.ixtara.jarirapp.helpers.assets;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp, GlideOptions,
 * GlideRequest and GlideRequests in this package from it, and Glide then builds every request
 * manager as a GlideRequests.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
}
