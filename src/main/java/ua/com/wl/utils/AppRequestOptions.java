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

/**
 * Each override casts the superclass result back to AppRequestOptions, so the chained call keeps
 * this type only while the superclass hands back an instance of this class.
 */
public final class AppRequestOptions extends RequestOptions {

    /**
     * Typed entry point used by ImageRequestManager.o to copy a plain RequestOptions into this
     * class.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public BaseRequestOptions a(BaseRequestOptions arg) {
        return (AppRequestOptions) super.a(arg);
    }

    @Override
    public BaseRequestOptions q() {
        // Sets L and returns this directly, without calling the superclass.
        L = true;
        return this;
    }

    @Override
    public BaseRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public BaseRequestOptions c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public Object clone() {
        // Copies through c_5 rather than Object.clone, so a copy goes through the same path as an
        // explicit c_5 call.
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public BaseRequestOptions C(t2.g_2 arg) {
        // Always passes true as the second argument to D.
        return (AppRequestOptions) D(arg, true);
    }

    @Override
    public BaseRequestOptions d(Class cls) {
        return (AppRequestOptions) super.d(cls);
    }

    @Override
    public BaseRequestOptions e(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public BaseRequestOptions g() {
        return (AppRequestOptions) super.g();
    }

    @Override
    public BaseRequestOptions h(DownsampleStrategy arg) {
        return (AppRequestOptions) super.h(arg);
    }

    @Override
    public BaseRequestOptions i(Bitmap.CompressFormat arg) {
        // Rejects null before anything is stored, so a null format fails here and not later in the
        // load.
        Objects.requireNonNull(arg, "Argument must not be null");
        return (AppRequestOptions) w(BitmapEncoder.u, arg);
    }

    @Override
    public BaseRequestOptions j(int arg) {
        return (AppRequestOptions) w(BitmapEncoder.t, arg);
    }

    @Override
    public BaseRequestOptions k(int arg) {
        return (AppRequestOptions) super.k(arg);
    }

    @Override
    public BaseRequestOptions l(int arg) {
        return (AppRequestOptions) super.l(arg);
    }

    @Override
    public BaseRequestOptions n(DecodeFormat arg) {
        Objects.requireNonNull(arg, "Argument must not be null");
        // The same DecodeFormat is written under two option keys in one chain, so the two entries
        // always agree.
        return (AppRequestOptions) w(Downsampler.f, arg)
            .w(d3.h_2.a, arg);
    }

    @Override
    public BaseRequestOptions s(int arg) {
        return (AppRequestOptions) super.s(arg);
    }

    @Override
    public BaseRequestOptions r(int arg1, int arg2) {
        return (AppRequestOptions) super.r(arg1, arg2);
    }

    @Override
    public BaseRequestOptions t(Priority arg) {
        return (AppRequestOptions) super.t(arg);
    }

    @Override
    public BaseRequestOptions w(t2.c_2 arg1, Object arg2) {
        return (AppRequestOptions) super.w(arg1, arg2);
    }

    @Override
    public BaseRequestOptions x(t2.b_2 arg) {
        return (AppRequestOptions) super.x(arg);
    }

    @Override
    public BaseRequestOptions y(float arg) {
        return (AppRequestOptions) super.y(arg);
    }

    @Override
    public BaseRequestOptions z(boolean arg) {
        return (AppRequestOptions) super.z(arg);
    }

    @Override
    public BaseRequestOptions E(boolean arg) {
        return (AppRequestOptions) super.E(arg);
    }
}
