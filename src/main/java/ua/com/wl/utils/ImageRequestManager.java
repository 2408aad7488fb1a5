package ua.com.wl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, f3.i_2 lifecycle,
                               f3.n requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    /**
     * The cast holds because j always builds an ImageRequestBuilder.
     */
    public RequestBuilder q() {
        return (ImageRequestBuilder) j(Drawable.class);
    }

    @Override
    public RequestBuilder j(Class cls) {
        // Every builder from this manager is an ImageRequestBuilder, which the casts in q, k and
        // loadImage rely on.
        return new ImageRequestBuilder<>(s, this, cls, t);
    }

    @Override
    public RequestBuilder k() {
        // Bitmap requests always get RequestManager.C merged in.
        return (ImageRequestBuilder) j(Bitmap.class).G_2(RequestManager.C);
    }

    @Override
    public void o(RequestOptions options) {
        // Options of any other class are copied into a new AppRequestOptions first, so the casts
        // in its overrides hold.
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.o(options);
    }
}
