package ua.com.wl.utils;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends i3.a_2 {
    public final lb.l_2<Drawable, kotlin.m_2> onLoaded;
    public final lb.p_2<Drawable, j3.d<? super Drawable>,
            kotlin.m_2> onLoadedWithTransition;

    public DrawableTarget(lb.l_2<? super Drawable, kotlin.m_2> onLoaded,
                          lb.p_2<? super Drawable, ? super j3.d<? super Drawable>,
                                  kotlin.m_2> onLoadedWithTransition) {
        // Both dimensions are passed as Integer.MIN_VALUE.
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.onLoaded = (lb.l_2) onLoaded;
        this.onLoadedWithTransition = (lb.p_2) onLoadedWithTransition;
    }

    @Override
    public void g(Drawable placeholder) {
        if (this.onLoaded != null) {
            this.onLoaded.invoke(placeholder);
        }
    }

    @Override
    public void h(Object resource, j3.d transition) {
        // Throws ClassCastException if the resource is not a Drawable. A null callback is skipped.
        Drawable drawable = (Drawable) resource;
        if (this.onLoadedWithTransition != null) {
            this.onLoadedWithTransition.invoke(drawable, transition);
        }
    }
}
