/*
 * Glide request manager whose as method builds ImageRequestBuilder, so asDrawable and the requests
 * that loadImage starts come back as that subclass. Before default options are stored, they are
 * converted to AppRequestOptions, and a plain RequestOptions is copied into a new instance.
 */
package ua.com.wl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestManager extends RequestManager {

    public ImageRequestManager(Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle,
                               com.bumptech.glide.manager.RequestManagerTreeNode requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    public RequestBuilder asDrawable() {
        return (ImageRequestBuilder) as(Drawable.class);
    }

    @Override
    public RequestBuilder as(Class cls) {
        return new ImageRequestBuilder<>(glide, this, cls, context);
    }

    @Override
    public RequestBuilder asBitmap() {
        // The cast holds only if the superclass builds the bitmap request through the overridden
        // as.
        return (ImageRequestBuilder) super.asBitmap();
    }

    @Override
    public void setRequestOptions(RequestOptions options) {
        if (!(options instanceof AppRequestOptions)) {
            options = new AppRequestOptions().applyOptions(options);
        }
        super.setRequestOptions(options);
    }
}
