/*
 * Loads a remote image through Glide into a callback target. It resolves relative paths against a
 * host read from the app's assets and sets placeholder, error and fallback drawables. It adds a
 * quarter-size thumbnail, a URL-based signature, a 300 ms drawable transition and the chosen
 * scaling, then starts the load. The image reaches the caller only through the two callbacks, and
 * the started Request is returned. Two overloads first fill defaults from a bit mask.
 */
package ua.com.wl.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;

import io.uployal.chilltime.R;

import java.util.Properties;

import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class ImageUtilsKt {

    public static final Request loadImage(ImageView view,
                                          String imageUrl,
                                          Integer placeholderResId,
                                          Integer errorResId,
                                          Integer fallbackResId,
                                          ScaleType scaleType,
                                          Function1<? super Drawable, Unit> onLoaded,
                                          Function2<? super Drawable, ? super Transition<? super Drawable>,
                                                  Unit> onLoadedWithTransition) {

        // A null or empty URL starts no request: the error drawable, if one is given, is set on
        // the view directly and null is returned, so callers must handle a null Request.
        if (imageUrl == null || imageUrl.length() == 0) {
            if (errorResId != null) view.setImageResource(errorResId);
            return null;
        } else {
            Context viewContext = view.getContext();
            Properties properties = new Properties();
            // The properties file is opened and parsed on every call; if it is missing or
            // unreadable, the exception is swallowed and the host lookup uses its default.
            try (java.io.InputStream in = viewContext.getAssets().open("configurations.properties")) {properties.load(in);}
            catch (Exception ignored) {}

            // relative image paths are resolved against the configured host
            String baseUrl = properties.getProperty("DLP_HOST_URL", "");
            String url;
            // A URL that contains the host or starts with http (case-sensitive) is used as it is;
            // any other value has the host prefixed, so img/a.png becomes the host value followed
            // by img/a.png.
            if (StringsKt.contains(imageUrl, baseUrl, false) || StringsKt.startsWith(imageUrl, "http", false)) {
                url = imageUrl;
            } else {
                url = baseUrl + imageUrl;
            }

            Context context = view.getContext();

            // Both casts need Glide.with to return an ImageRequestManager and asDrawable to return
            // an ImageRequestBuilder; otherwise a ClassCastException is thrown here.
            ImageRequestBuilder<Drawable> requestBuilder = (ImageRequestBuilder<Drawable>) ((ImageRequestBuilder<Drawable>) ((ImageRequestManager) Glide.with(context)).asDrawable())
                .load(url);
            if (placeholderResId != null) {
                requestBuilder.placeholder(placeholderResId);
            }
            if (errorResId != null) {
                requestBuilder.error(errorResId);
            }
            if (fallbackResId != null) {
                requestBuilder.fallback(fallbackResId);
            }
            // The resolved URL is passed as the signature, which Glide adds to the cache key for
            // this request.
            requestBuilder = (ImageRequestBuilder<Drawable>) (requestBuilder
                .priority(Priority.NORMAL)
                .thumbnail(0.25f)
                .signature(new StringSignature(url)));
            {
                TransitionOptions transitionOptions = new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions();
                // With cross-fade disabled, the previous drawable is not faded out while the new
                // one fades in over 300 ms.
                transitionOptions.transition(new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(false).build());
                requestBuilder = (ImageRequestBuilder<Drawable>) requestBuilder.transition(transitionOptions);
            }
            // A null scaleType leaves the builder without any of the three transformations.
            if (scaleType != null) {
                switch (scaleType) {
                    case CENTER_INSIDE: {
                        BaseRequestOptions options = requestBuilder.centerInside();
                        // marks the transformation as scale-only
                        break;
                    }
                    case FIT_CENTER: {
                        BaseRequestOptions options = requestBuilder.fitCenter();
                        // marks the transformation as scale-only
                        break;
                    }
                    case CENTER_CROP:
                        requestBuilder.centerCrop();
                        break;
                }
            }

            DrawableTarget target = new DrawableTarget(onLoaded, onLoadedWithTransition);
            // into attaches the request to the target and starts it, and getRequest then reads
            // back the request that Glide stored on the target.
            requestBuilder.into(target);
            return target.getRequest();
        }
    }

    public static Request loadImage(ImageView imageView, String imageUrl, int placeholderResId, int errorResId, int fallbackResId, ScaleType scaleType, int defaultsMask) {
        // Bits 4, 8 and 16 replace the placeholder, error and fallback ids with pic_no_image, and
        // bit 32 drops the scale type. Mask 32 with ids 1, 2 and 3 keeps those ids and applies no
        // scaling. The two callbacks are the setters built from imageView.
        return loadImage(imageView, imageUrl, Integer.valueOf((defaultsMask & 4) != 0 ? R.drawable.pic_no_image : placeholderResId), Integer.valueOf((defaultsMask & 8) != 0 ? R.drawable.pic_no_image : errorResId), Integer.valueOf((defaultsMask & 16) != 0 ? R.drawable.pic_no_image : fallbackResId), (defaultsMask & 32) != 0 ? null : scaleType, new ImageViewDrawableSetter(imageView), new ImageViewTransitionDrawableSetter(imageView));
    }

    public static Request loadImage$default(ImageView imageView, String imageUrl, Integer placeholderResId, Integer errorResId, Integer fallbackResId, ScaleType scaleType, Function1 onLoaded, Function2 onLoadedWithTransition, int defaultsMask) {
        Integer noImage = Integer.valueOf(R.drawable.pic_no_image);
        // Set bits 4, 8 and 16 give pic_no_image and clear bits keep the ids passed. Mask 12 gives
        // pic_no_image for placeholder and error and the passed fallback. Bits 32, 64 and 128 null
        // out scaleType and the two callbacks.
        return loadImage(imageView, imageUrl, (defaultsMask & 4) != 0 ? noImage : placeholderResId, (defaultsMask & 8) != 0 ? noImage : errorResId, (defaultsMask & 16) != 0 ? noImage : fallbackResId, (defaultsMask & 32) != 0 ? null : scaleType, (defaultsMask & 64) != 0 ? null : onLoaded, (defaultsMask & 128) != 0 ? null : onLoadedWithTransition);
    }
}
