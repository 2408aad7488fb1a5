package com.facebook.appevents.ml

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import com.google.android.material.snackbar.Snackbar
import kotlin.coroutines.CoroutineContext

/**
 * The app's merged static helpers for LiveData builders, argument bundles and snackbars; the
 * library calls delegate in one line.
 */
class e_2 private constructor() {

    companion object {

        /** LiveData computed by block in context. */
        @JvmStatic
        fun <T> C(context: CoroutineContext, block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> =
            liveData(context, block = block)

        /** A Bundle holding pairs. */
        @JvmStatic
        fun e(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

        /** A Bundle holding the pairs of the array. */
        @JvmStatic
        @JvmName("eOf")
        fun e(pairs: Array<Pair<String, Any?>>): Bundle = bundleOf(*pairs)

        /**
         * Shows the text messageRes on view for duration; with an action, its button actionRes
         * runs it (in actionTextColor when given). displayMillis, when given, replaces duration
         * by a time in milliseconds; anchorView, when given, keeps the snackbar above that view.
         */
        @JvmStatic
        fun K(
            view: View,
            @StringRes messageRes: Int,
            duration: Int = Snackbar.LENGTH_SHORT,
            action: (() -> Unit)? = null,
            @StringRes actionRes: Int? = null,
            @ColorInt actionTextColor: Int? = null,
            displayMillis: Int? = null,
            anchorView: View? = null
        ) {
            val snackbar = Snackbar.make(view, messageRes, duration)
            if (action != null && actionRes != null) snackbar.setAction(actionRes) { action() }
            if (actionTextColor != null) snackbar.setActionTextColor(actionTextColor)
            if (displayMillis != null) snackbar.duration = displayMillis
            if (anchorView != null) snackbar.anchorView = anchorView
            snackbar.show()
        }
    }
}
