/*
 * Glide target that hands images to caller-supplied Kotlin callbacks instead of a view. A finished
 * load goes to onLoadedWithTransition along with its transition, and a cleared load passes the
 * placeholder to onLoaded. Either callback may be null, and then that event is dropped.
 */
package ua.com.wl.utils;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DrawableTarget extends CustomTarget {
    public final Function1<Drawable, Unit> onLoaded;
    public final Function2<Drawable, Transition<? super Drawable>,
            Unit> onLoadedWithTransition;

    public DrawableTarget(Function1<? super Drawable, Unit> onLoaded,
                          Function2<? super Drawable, ? super Transition<? super Drawable>,
                                  Unit> onLoadedWithTransition) {
        // Integer.MIN_VALUE is Glide's original-size value, so the image loads at its own
        // dimensions.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.onLoaded = (Function1) onLoaded;
        this.onLoadedWithTransition = (Function2) onLoadedWithTransition;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (this.onLoaded != null) {
            this.onLoaded.invoke(placeholder);
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Drawable drawable = (Drawable) resource;
        if (this.onLoadedWithTransition != null) {
            this.onLoadedWithTransition.invoke(drawable, transition);
        }
    }
}
