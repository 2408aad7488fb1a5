/*
 * Subclasses Glide's RequestBuilder so option and load calls come back as ImageRequestBuilder,
 * which lets loadImage chain placeholder, priority, thumbnail, signature and transition without
 * losing the type. Each method forwards to the superclass and casts the result. That cast holds
 * while the superclass returns this builder or a clone of it, because Object.clone keeps the
 * runtime class. ImageRequestManager.as creates the instances that loadImage uses, and a, t, P and
 * c_5 are aliases for apply, priority, thumbnail and clone.
 */
package ua.com.wl.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class ImageRequestBuilder<TranscodeType> extends RequestBuilder {

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.priority(priority);
    }

    public ImageRequestBuilder<TranscodeType> thumbnail(float arg) {
        // Glide also loads the same source at this fraction of the target size and shows it until
        // the full image arrives; loadImage passes 0.25.
        return (ImageRequestBuilder<TranscodeType>) super.thumbnail(arg);
    }

    public ImageRequestBuilder<TranscodeType> transition(TransitionOptions arg) {
        return (ImageRequestBuilder<TranscodeType>) super.transition(arg);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key arg) {
        return (ImageRequestBuilder<TranscodeType>) super.signature(arg);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> placeholder(int i) {
        // The drawable is shown while the load runs; loadImage calls this only when the caller
        // gives an id.
        return (ImageRequestBuilder<TranscodeType>) super.placeholder(i);
    }

    public ImageRequestBuilder<TranscodeType> c_5() {
        // Clones the builder and its options; the copy is still an ImageRequestBuilder, so the
        // cast succeeds, and clone below returns this result unchanged.
        return (ImageRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.error(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> fallback(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.fallback(i);
    }

    @Override
    public BaseRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return (ImageRequestBuilder) super.set(option, value);
    }

    @Override
    public BaseRequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        return (ImageRequestBuilder) super.transform(transformation);
    }

    /**
     * Alias of apply with the base return type; the given options are merged into this builder's
     * options.
     */
    public BaseRequestOptions a(BaseRequestOptions arg) {
        return (ImageRequestBuilder) super.apply(arg);
    }

    @Override
    public BaseRequestOptions decode(Class cls) {
        return (ImageRequestBuilder) super.decode(cls);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions dontTransform() {
        return (ImageRequestBuilder) super.dontTransform();
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy arg) {
        return (ImageRequestBuilder) super.downsample(arg);
    }

    @Override
    public BaseRequestOptions lock() {
        super.lock();
        // The superclass sets the lock, and this builder is returned directly with no cast.
        return this;
    }

    @Override
    public BaseRequestOptions override(int arg1, int arg2) {
        return (ImageRequestBuilder) super.override(arg1, arg2);
    }

    /**
     * Alias of priority that returns the base options type; loadImage calls priority instead.
     */
    public BaseRequestOptions t(Priority arg) {
        return (ImageRequestBuilder) super.priority(arg);
    }

    @Override
    public BaseRequestOptions sizeMultiplier(float arg) {
        return (ImageRequestBuilder) super.sizeMultiplier(arg);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean arg) {
        return (ImageRequestBuilder) super.skipMemoryCache(arg);
    }

    @Override
    public BaseRequestOptions onlyRetrieveFromCache(boolean arg) {
        return (ImageRequestBuilder) super.onlyRetrieveFromCache(arg);
    }

    @Override
    public RequestBuilder listener(RequestListener arg) {
        return (ImageRequestBuilder) super.listener(arg);
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions arg) {
        return (ImageRequestBuilder) super.apply(arg);
    }

    @Override
    public RequestBuilder load(Object arg) {
        // Sets the model to load; loadImage passes the resolved URL string here before setting any
        // other option.
        return (ImageRequestBuilder) super.load(arg);
    }

    public RequestBuilder P(float arg) {
        return (ImageRequestBuilder) super.thumbnail(arg);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone() {
        return c_5();
    }
}
