/*
 * Configures Glide's app-wide defaults when Glide builds its instance. Requests default to no
 * animation or transformation, ARGB_8888 decoding, CENTER_OUTSIDE downsampling, and disk caching
 * of the decoded resource as PNG at quality 100. It also sets the size of the disk cache in the
 * app's internal cache directory and of the in-memory LRU cache.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.r;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {

    @Override
    public void applyOptions(final Context context, final com.bumptech.glide.GlideBuilder builder) {
        r(context, "context");
        r(builder, "builder");

        final com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .dontAnimate()
                .dontTransform()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .downsample(DownsampleStrategy.CENTER_OUTSIDE)
                .encodeFormat(Bitmap.CompressFormat.PNG)
                .encodeQuality(100)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE);

        builder.setDefaultRequestOptions(requestOptions);

        // 250 MiB is 262,144,000 bytes for the disk cache, and the 50 MiB below is 52,428,800
        // bytes for the memory cache.
        final long cacheSizeInBytes = 1024 * 1024 * 250L;
        final long internalCacheSizeInBytes = 1024 * 1024 * 50L;

        builder.setDiskCache(new com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory(context, cacheSizeInBytes));
        builder.setMemoryCache(new com.bumptech.glide.load.engine.cache.LruResourceCache(internalCacheSizeInBytes));
    }

}
