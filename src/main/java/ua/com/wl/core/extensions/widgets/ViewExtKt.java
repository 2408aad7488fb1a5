/*
 * Static helpers for Android views: click subscriptions that fill in default arguments, alpha
 * fades that end in a visibility change, and keyboard dismissal. Click jobs come from
 * ViewClicksKt, and the Job it returns is passed back to the caller unchanged. setVisibleAnimated
 * prepares a hidden view and then relies on animateVisibility to finish the fade.
 */
package ua.com.wl.core.extensions.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.play.core.appupdate.t_2;

import androidx.core.content.ContextCompat;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import ua.com.wl.core.extensions.coroutines.FlowExtKt;

public final class ViewExtKt {
    /**
     * Each set bit in defaultsMask replaces its argument with 0. Bit 2 resets the throttle and bit
     * 4 resets the delay, so a mask of 6 zeroes both before the call goes on to ViewClicksKt.
     */
    public static final Job clickWith(View view, View otherView, long throttleMillis, long delayMillis, CoroutineScope scope, final Function1 action, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            throttleMillis = 0;
        }
        long throttle = throttleMillis;
        if ((defaultsMask & 4) != 0) {
            delayMillis = 0;
        }
        Job job = ViewClicksKt.clickWith(view, otherView, throttle, delayMillis, scope, action);
        return job;
    }

    /**
     * Here bit 1 resets the throttle, bit 2 the delay and bit 4 the flag to false. For example, a
     * mask of 5 clears the throttle and the flag but keeps the caller's delay.
     */
    public static final Job clicks(View view, long throttleMillis, long delayMillis, boolean handlerFlag, CoroutineScope lfOwnerScope, Function2 action, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            throttleMillis = 0;
        }
        long throttle = throttleMillis;
        if ((defaultsMask & 2) != 0) {
            delayMillis = 0;
        }
        long delay = delayMillis;
        if ((defaultsMask & 4) != 0) {
            handlerFlag = false;
        }
        boolean flag = handlerFlag;
        Job job = ViewClicksKt.clicks(view, throttle, delay, flag, lfOwnerScope, action);
        return job;
    }

    public static final void animateVisibility(final View view, final boolean visible) {
        // The listener is set on the view's shared ViewPropertyAnimator, so it replaces whatever
        // listener was there before. Visibility changes only when the fade ends.
        view.animate().alpha(visible ? 1.0F : 0.0F).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hiding ends in GONE rather than INVISIBLE, so the view stops taking up layout
                // space once the fade is finished.
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public static final void setClickableFocusable(View view, boolean enabled) {
        view.setClickable(enabled);
        view.setFocusable(enabled);
    }

    public static final void makeGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void hideKeyboard(View view) {
        Context context = view.getContext();
        // If the manager is unavailable, the keyboard step is skipped, but focus is still cleared
        // below.
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context, InputMethodManager.class);
        if (inputMethodManager != null) {
            // The view's window token picks which window's keyboard is dismissed; if the view is
            // not attached, the token may be null.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    public static final void makeVisible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static final void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * Fades the view in or out: a view to show is made visible at zero alpha first, so the fade
     * runs where it will stand; one to hide leaves the layout when its fade ends.
     */
    public static final void setVisibleAnimated(View view, boolean visible) {
        if (visible && view.getVisibility() != View.VISIBLE) {
            view.setAlpha(0.0F);
            view.setVisibility(View.VISIBLE);
        }
        animateVisibility(view, visible);
    }

    /** A row that offers a choice takes taps only while there is more than one to choose from. */
    public static final void setSelectable(View view, boolean selectable) {
        setClickableFocusable(view, selectable);
    }

}
