package com.ixtara.jarirapp.helpers.assets;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.ixtara.jarirapp.newApi.RetrofitClient;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp, GlideOptions,
 * GlideRequest and GlideRequests in this package from it, and Glide then builds every request
 * manager as a GlideRequests. Images are fetched through OkHttp with the app's store stand-in
 * interceptor, like the app's other clients.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(
                new OkHttpClient.Builder().addInterceptor(RetrofitClient.storeStandIn).build()));
    }
}
