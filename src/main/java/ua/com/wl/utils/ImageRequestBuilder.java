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

/**
 * Every override casts the superclass result back, so chained calls keep this type while the
 * superclass hands back an instance of this class.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder {

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Named wrapper over t, typed to this builder.
     */
    public ImageRequestBuilder<TranscodeType> priority(Priority priority) {
        return (ImageRequestBuilder<TranscodeType>) super.t(priority);
    }

    /**
     * Named wrapper over P; the multiplier goes through unchanged.
     */
    public ImageRequestBuilder<TranscodeType> thumbnail(float arg) {
        return (ImageRequestBuilder<TranscodeType>) super.P(arg);
    }

    public ImageRequestBuilder<TranscodeType> Q(TransitionOptions<?, ? super TranscodeType> arg) {
        return (ImageRequestBuilder<TranscodeType>) super.Q(arg);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> x(t2.b_2 arg) {
        return (ImageRequestBuilder<TranscodeType>) super.x(arg);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> k(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.k(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> c_5() {
        return (ImageRequestBuilder<TranscodeType>) super.c_5();
    }

    @Override
    public ImageRequestBuilder<TranscodeType> l(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.l(i);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> s(int i) {
        return (ImageRequestBuilder<TranscodeType>) super.s(i);
    }

    @Override
    public BaseRequestOptions w(t2.c_2 option, Object value) {
        return (ImageRequestBuilder) super.w(option, value);
    }

    @Override
    public BaseRequestOptions C(t2.g_2 transformation) {
        return (ImageRequestBuilder) D(transformation, true);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions arg) {
        // Routes to G_2, the request builder level merge, rather than the options level a, so
        // options applied here follow the builder path.
        return (ImageRequestBuilder) super.G_2(arg);
    }

    @Override
    public BaseRequestOptions d(Class cls) {
        return (ImageRequestBuilder) super.d(cls);
    }

    @Override
    public BaseRequestOptions e(DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.e(strategy);
    }

    @Override
    public BaseRequestOptions g() {
        return (ImageRequestBuilder) super.g();
    }

    @Override
    public BaseRequestOptions h(DownsampleStrategy arg) {
        return (ImageRequestBuilder) super.h(arg);
    }

    @Override
    public BaseRequestOptions q() {
        // Sets L and returns this without calling the superclass, the same as AppRequestOptions.q.
        L = true;
        return this;
    }

    @Override
    public BaseRequestOptions r(int arg1, int arg2) {
        return (ImageRequestBuilder) super.r(arg1, arg2);
    }

    @Override
    public BaseRequestOptions t(Priority arg) {
        return (ImageRequestBuilder) super.t(arg);
    }

    @Override
    public BaseRequestOptions y(float arg) {
        return (ImageRequestBuilder) super.y(arg);
    }

    @Override
    public BaseRequestOptions z(boolean arg) {
        return (ImageRequestBuilder) super.z(arg);
    }

    @Override
    public BaseRequestOptions E(boolean arg) {
        return (ImageRequestBuilder) super.E(arg);
    }

    @Override
    public RequestBuilder F(RequestListener arg) {
        return (ImageRequestBuilder) super.F(arg);
    }

    @Override
    public RequestBuilder G_2(BaseRequestOptions arg) {
        return (ImageRequestBuilder) super.G_2(arg);
    }

    @Override
    public RequestBuilder M(Object arg) {
        // Delegates to N, the same call loadImage uses to set the url.
        return (ImageRequestBuilder) N(arg);
    }

    @Override
    public RequestBuilder P(float arg) {
        return (ImageRequestBuilder) super.P(arg);
    }

    @Override
    public Object clone() {
        // Copies through c_5, so a copy keeps this builder type.
        return c_5();
    }
}
