/*
 * Subclasses Glide's RequestOptions so each chained option call hands back AppRequestOptions
 * instead of the base type, letting callers keep chaining without casts. The methods forward to
 * the superclass, either directly or through set, and cast the result. The cast holds while the
 * base methods return this object or a clone of it, because Object.clone keeps the runtime class.
 * ImageRequestManager.setRequestOptions turns any other RequestOptions into an instance of this
 * class.
 */
package ua.com.wl.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapEncoder;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.Objects;

public final class AppRequestOptions extends RequestOptions {

    /**
     * Works like apply but takes a wildcard-typed parameter; ImageRequestManager calls it to copy
     * a plain RequestOptions' settings into a new AppRequestOptions.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions apply(BaseRequestOptions arg) {
        return (AppRequestOptions) super.apply(arg);
    }

    @Override
    public AppRequestOptions lock() {
        // The superclass sets the lock, and returning this keeps the AppRequestOptions type for
        // the caller.
        super.lock();
        return this;
    }

    @Override
    public AppRequestOptions autoClone() {
        return (AppRequestOptions) super.autoClone();
    }

    public BaseRequestOptions c_5() {
        // The copy from super.clone has this object's runtime class, so the cast succeeds; clone
        // below relies on that and casts back from the declared base type.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions clone() {
        return (AppRequestOptions) c_5();
    }

    @Override
    public AppRequestOptions transform(com.bumptech.glide.load.Transformation arg) {
        return (AppRequestOptions) super.transform(arg);
    }

    @Override
    public AppRequestOptions decode(Class cls) {
        return (AppRequestOptions) super.decode(cls);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions dontTransform() {
        return (AppRequestOptions) super.dontTransform();
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy arg) {
        return (AppRequestOptions) super.downsample(arg);
    }

    @Override
    public AppRequestOptions encodeFormat(Bitmap.CompressFormat arg) {
        // A null format fails here with this message before anything is stored.
        Objects.requireNonNull(arg, "Argument must not be null");
        // Stored through set so that the call returns this type; BitmapEncoder reads this option
        // when it writes bitmaps.
        return (AppRequestOptions) set(BitmapEncoder.COMPRESSION_FORMAT, arg);
    }

    @Override
    public AppRequestOptions encodeQuality(int arg) {
        return (AppRequestOptions) set(BitmapEncoder.COMPRESSION_QUALITY, arg);
    }

    @Override
    public AppRequestOptions placeholder(int arg) {
        return (AppRequestOptions) super.placeholder(arg);
    }

    @Override
    public AppRequestOptions error(int arg) {
        return (AppRequestOptions) super.error(arg);
    }

    @Override
    public AppRequestOptions format(DecodeFormat arg) {
        Objects.requireNonNull(arg, "Argument must not be null");
        // The same format is stored under both the Downsampler key and the GIF key, so still
        // images and GIF frames decode with one setting.
        return (AppRequestOptions) set(Downsampler.DECODE_FORMAT, arg)
            .set(com.bumptech.glide.load.resource.gif.GifOptions.DECODE_FORMAT, arg);
    }

    @Override
    public AppRequestOptions fallback(int arg) {
        return (AppRequestOptions) super.fallback(arg);
    }

    @Override
    public AppRequestOptions override(int arg1, int arg2) {
        return (AppRequestOptions) super.override(arg1, arg2);
    }

    @Override
    public AppRequestOptions priority(Priority arg) {
        return (AppRequestOptions) super.priority(arg);
    }

    @Override
    public AppRequestOptions set(com.bumptech.glide.load.Option arg1, Object arg2) {
        return (AppRequestOptions) super.set(arg1, arg2);
    }

    @Override
    public AppRequestOptions signature(com.bumptech.glide.load.Key arg) {
        return (AppRequestOptions) super.signature(arg);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float arg) {
        return (AppRequestOptions) super.sizeMultiplier(arg);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean arg) {
        return (AppRequestOptions) super.skipMemoryCache(arg);
    }

    @Override
    public AppRequestOptions onlyRetrieveFromCache(boolean arg) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(arg);
    }
}
