package app.target;

import android.graphics.drawable.Drawable;

import lifecycle.LifecycleListener;

import transition.Transition;

/**
 * Receives load results and lifecycle calls. Whatever setRequest stores is what getRequest
 * returns.
 */
public interface Target<R> extends LifecycleListener {

    /**
     * Reports the wanted size to the callback.
     */
    void getSize(SizeCallback cb);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource, Transition<? super R> transition);

    void removeCallback(SizeCallback cb);

    com.bumptech.glide.request.c_2 getRequest();

    void setRequest(com.bumptech.glide.request.c_2 request);

}
