/*
 * Narrows the return type of the image-loading request builder's chainable calls so that a chain
 * started on a GlideRequest keeps that type to the end. Each chainable override forwards to the
 * superclass with the same arguments and casts its result, adding no behavior of its own. The two
 * package-private constructors build a request either fresh for a transcode class or by copying
 * another builder. getDownloadOnlyRequest uses the copying form to make a File request with
 * download-only options.
 */
package com.ixtara.jarirapp.helpers.assets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * @see RequestBuilder
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType>
        implements Cloneable {

    /**
     * Copies the options and model state of another builder into a new request whose result type
     * is transcodeClass.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                 @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Builds an empty request bound to the given Glide instance, request manager and context.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Wraps this request's settings in a File-typed copy and applies the download-only options
        // to it.
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> sizeMultiplier(float value) {
        // The cast holds because the superclass returns this builder or a copy made by clone, and
        // clone keeps the runtime class GlideRequest.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(
            boolean flag) {
        // Lets source fetching run on an unbounded thread pool instead of the default one.
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        // When flag is true the load fails instead of fetching if the image is not already cached.
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> diskCacheStrategy(
            @NonNull DiskCacheStrategy strategy) {
        // Chooses which forms of the resource, source data or decoded result, are kept in the disk
        // cache.
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        // Orders this load relative to other pending loads.
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> placeholder(@Nullable Drawable drawable) {
        // Shown while the load is in progress; the int overload below takes a drawable resource id
        // instead.
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> fallback(@Nullable Drawable drawable) {
        // Shown when the model passed to load is null; if no fallback is set, the error drawable
        // is used instead.
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> fallback(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> error(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
        // Theme used when resolving placeholder, error and fallback resource ids.
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // Passing true bypasses the in-memory cache for this load only; the disk cache is governed
        // separately by diskCacheStrategy.
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the decoded size in pixels instead of taking it from the target view;
        // override(int) below uses one value for both width and height, so 200 gives 200 by 200.
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
        // Adds a key to the cache key, so changing it makes cached results for the same model
        // miss.
        return (GlideRequest<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @Override
        public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option,
                                                   @NonNull Y value) {
        // Stores an arbitrary typed option for decoders and encoders to read.
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
        // Restricts decoding to resources of the given class.
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> encodeFormat(
            @NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> encodeQuality(int quality) {
        // Quality between 0 and 100 for the encoder when a bitmap is written to the cache.
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> frame(long value) {
        // Frame time in microseconds to decode from a video source.
        return (GlideRequest<TranscodeType>) super.frame(value);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> format(@NonNull DecodeFormat format) {
        // Preferred bitmap config for decoding, such as a format without alpha to save memory.
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware memory so their pixels stay readable.
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> downsample(
            @NonNull DownsampleStrategy strategy) {
        // Decides how an image larger than the target is scaled down while decoding.
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> timeout(int value) {
        // Timeout in milliseconds for network fetches made by this request.
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        // The optional variant skips the crop for resource types with no registered
        // transformation, where centerCrop below would throw instead.
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> circleCrop() {
        // Crops to a circle inscribed in the target size.
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> transform(
            @NonNull Transformation<Bitmap>... transformations) {
        // Applies the given transformations in the order listed.
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Deprecated
    @NonNull
    @Override
        public GlideRequest<TranscodeType> transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // Deprecated in the superclass; the varargs transform above does the same.
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
        public <Y> GlideRequest<TranscodeType> optionalTransform(
            @NonNull Class<Y> clazz, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(clazz, transformation);
    }

    @NonNull
    @Override
        public <Y> GlideRequest<TranscodeType> transform(@NonNull Class<Y> clazz,
                                                         @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(clazz, transformation);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes every transformation set so far.
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> lock() {
        // Locks the options against further changes; autoClone below also locks but lets each
        // later change apply to a fresh copy.
        return (GlideRequest<TranscodeType>) super.lock();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> autoClone() {
        return (GlideRequest<TranscodeType>) super.autoClone();
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        // Merges another options object into this request, with options set there overriding ones
        // already set here.
        return (GlideRequest<TranscodeType>) super.apply(options);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> transition(
            @NonNull TransitionOptions<?, ? super TranscodeType> options) {
        // Sets the animation played when the loaded resource replaces the placeholder.
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> listener(
            @Nullable RequestListener<TranscodeType> listener) {
        // Replaces any listeners already set, while addListener below appends to them.
        return (GlideRequest<TranscodeType>) super.listener(listener);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.addListener(listener);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> error(
            @Nullable RequestBuilder<TranscodeType> builder) {
        // Unlike error(Drawable), this runs a whole second request when the first one fails.
        return (GlideRequest<TranscodeType>) super.error(builder);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> error(@Nullable Object object) {
        return (GlideRequest<TranscodeType>) super.error(object);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType> builder) {
        // Loads the given request in parallel and shows it until the full request finishes.
        return (GlideRequest<TranscodeType>) super.thumbnail(builder);
    }

    @SafeVarargs
    @NonNull
    @Override
        public final GlideRequest<TranscodeType> thumbnail(
            @Nullable RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> thumbnail(
            @Nullable List<RequestBuilder<TranscodeType>> builders) {
        return (GlideRequest<TranscodeType>) super.thumbnail(builders);
    }

    @Deprecated
    @NonNull
    @Override
        public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // Deprecated in the superclass; the thumbnail is the same request at sizeMultiplier times
        // the target size, so 0.25 gives a quarter.
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable Object object) {
        // Each load overload sets the model to fetch; this Object form accepts any model type with
        // a registered loader.
        return (GlideRequest<TranscodeType>) super.load(object);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
        // Takes a raw or drawable resource id, as the two annotations require.
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Deprecated
    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
        public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
        // The bytes are the encoded image data, not pixels.
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> clone() {
        // Copies all options and the model; the copy can be changed without affecting this
        // request.
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
