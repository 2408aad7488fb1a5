package com.google.android.play.core.appupdate

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ui.decorations.DividerItemDecoration
import authrequest.SignUpRequest
import authrequest.signUpRequest
import io.uployal.chilltime.R
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import utils.toFloatValue

/**
 * Lifecycle, coroutine Flow, WorkManager, data binding and collection calls in their Java-static
 * form, plus a few view helpers of the app (one class in the shrunk build; not Play Core API).
 *
 * A trailing `defaults` argument is the bit mask of the arguments left at their default value, as
 * the callers of the Kotlin default-argument forms pass it (bit 1 for the first argument after the
 * receiver one).
 */
@Suppress("DEPRECATION")
object t_2 {

    //
    // Lifecycle and coroutines
    //

    @JvmStatic
    fun D(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun A(owner: LifecycleOwner): CoroutineContext = owner.lifecycleScope.coroutineContext

    /** Runs [block] in the owner's scope once it is resumed (e.g. navigating after a job ends). */
    @JvmStatic
    fun E(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launchWhenResumed(block)

    /** Runs [block] in the owner's scope once it is started. */
    @JvmStatic
    fun Q(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
        owner.lifecycleScope.launchWhenStarted(block)

    @JvmStatic
    suspend fun <T> k(flow: Flow<T>?, action: suspend (T) -> Unit) = flow!!.collectLatest(action)

    @JvmStatic
    fun <T> f(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)

    @JvmStatic
    suspend fun <T> t(collector: FlowCollector<T>, flow: Flow<T>) = collector.emitAll(flow)

    @JvmStatic
    fun <T> q(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> u0(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)

    @JvmStatic
    fun <T> Y(channel: Channel<T>): Flow<T> = channel.receiveAsFlow()

    /** A click throttle window of [seconds] seconds, in milliseconds. */
    @JvmStatic
    fun B(seconds: Int): Long = TimeUnit.SECONDS.toMillis(seconds.toLong())

    //
    // WorkManager
    //

    @JvmStatic
    fun T(context: Context, id: UUID): LiveData<WorkInfo?> =
        WorkManager.getInstance(context).getWorkInfoByIdLiveData(id)

    @JvmStatic
    fun X(workInfo: WorkInfo, key: String): String? = workInfo.outputData.getString(key)

    @JvmStatic
    fun L(workInfo: WorkInfo): Boolean = workInfo.state.isFinished

    @JvmStatic
    fun N(workInfo: WorkInfo): Boolean = workInfo.state == WorkInfo.State.RUNNING

    @JvmStatic
    fun O(workInfo: WorkInfo): Boolean = workInfo.state == WorkInfo.State.SUCCEEDED

    @JvmStatic
    fun K(workInfo: WorkInfo): Boolean = workInfo.state == WorkInfo.State.FAILED

    //
    // Collections, strings and numbers
    //

    @JvmStatic
    fun <T> R(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> S(vararg elements: T): List<T> = listOf(*elements)

    @JvmStatic
    fun z(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun i0(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun y(text: String): Int? = text.toIntOrNull()

    @JvmStatic
    fun x(price: String?): Float = price.toFloatValue()

    @JvmStatic
    fun a0(value: Float): Int = value.roundToInt()

    /** Text typed into a form field, null when nothing but blanks was typed. */
    @JvmStatic
    fun C(text: String?): String? = text?.takeUnless { it.isBlank() }

    /** The value as the text a request or a payment screen needs; empty for none. */
    @JvmStatic
    fun l0(value: Any?): String = value?.toString().orEmpty()

    /** The sign-up request the block describes. */
    @JvmStatic
    fun d0(block: SignUpRequest.Builder.() -> Unit): SignUpRequest = signUpRequest(block)

    /** How a booking seats its guests: at one table (also when unknown) or at several. */
    @JvmStatic
    fun m0(isSingleTable: Boolean?, context: Context): String = context.getString(
        if (isSingleTable != false) R.string.booking_text_single_table else R.string.booking_text_several_tables
    )

    //
    // Views and data binding
    //

    @JvmStatic
    fun <T : ViewDataBinding> H(
        inflater: LayoutInflater,
        @LayoutRes layoutId: Int,
        parent: ViewGroup?,
        attachToParent: Boolean = false,
        defaults: Int = 0
    ): T = DataBindingUtil.inflate(inflater, layoutId, parent, if (defaults and 4 != 0) false else attachToParent)

    /** A row view of [parent]'s list, inflated from [layoutId] without attaching it. */
    @JvmStatic
    fun G(parent: ViewGroup, @LayoutRes layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    /**
     * Adds a [DividerItemDecoration] drawing [dividerRes] under the items of [viewType] (-1: all),
     * inset by [offset] on both sides, under the last item too when [drawLast].
     */
    @JvmStatic
    fun b(
        recyclerView: RecyclerView,
        @DrawableRes dividerRes: Int,
        viewType: Int = -1,
        offset: Float = 0f,
        drawLast: Boolean = false,
        defaults: Int = 0
    ) {
        val divider = ContextCompat.getDrawable(recyclerView.context, dividerRes) ?: return
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                if (defaults and 2 != 0) -1 else viewType,
                if (defaults and 4 != 0) 0f else offset,
                divider,
                if (defaults and 8 != 0) false else drawLast
            )
        )
    }

    /** Shows [drawable] at the start of [textView] (none for null). */
    @JvmStatic
    fun c0(textView: TextView, drawable: Drawable?) =
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(textView, drawable, null, null, null)

    /** No overscroll glow on a pager's inner list. */
    @JvmStatic
    fun u(view: View) {
        view.overScrollMode = View.OVER_SCROLL_NEVER
    }
}
