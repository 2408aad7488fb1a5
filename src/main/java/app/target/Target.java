/*
 * Declares what an image-loading request needs from its destination: reporting the wanted size,
 * receiving placeholder, failure, cleared and ready callbacks, and holding the request bound to
 * it, with start, stop and destroy inherited from LifecycleListener.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.transition.Transition;

public interface Target<R> extends LifecycleListener {

    void getSize(com.bumptech.glide.request.target.SizeReadyCallback cb);

    void onLoadCleared(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(R resource, Transition<? super R> transition);

    void removeCallback(com.bumptech.glide.request.target.SizeReadyCallback cb);

    com.bumptech.glide.request.Request getRequest();

    void setRequest(com.bumptech.glide.request.Request request);

}
