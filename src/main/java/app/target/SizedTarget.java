/*
 * Gives image-loading requests a fixed size chosen at construction and keeps the request assigned
 * to it. The constructor rejects invalid dimensions, and getSize passes the stored width and
 * height straight to the waiting request. The lifecycle and load callbacks do nothing unless a
 * subclass overrides them.
 */
package app.target;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.n0_2;

import com.bumptech.glide.request.SingleRequest;

import com.bumptech.glide.util.Util;

public abstract class SizedTarget<T> implements Target<T> {

    public final int width;
    public final int height;

    public com.bumptech.glide.request.Request request;

    public SizedTarget(int width, int height) {
        if (!Util.isValidDimensions(width, height)) {
            throw new IllegalArgumentException(n0_2.b("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: ", width, " and height: ", height));
        }
        this.width = width;
        this.height = height;
    }

    /**
     * The callback must be a SingleRequest, or the cast throws ClassCastException.
     */
    @Override
    public final void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb) {
        ((SingleRequest) cb).onSizeReady(width, height);
    }

    /**
     * Empty because getSize never keeps the callback.
     */
    @Override
    public final void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb) {
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public final com.bumptech.glide.request.Request getRequest() {
        return this.request;
    }

    @Override
    public final void setRequest(com.bumptech.glide.request.Request request) {
        this.request = request;
    }

}
