package ua.com.wl.utils.keyboard_utils

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Tells [callback] when the soft keyboard opens or closes in [activity]: the keyboard counts as
 * open while the visible part of the content view is more than a quarter shorter than the view.
 * Only changes are reported, the first state included. Listens until the activity pauses.
 */
class KeyboardEventListener(
    private val activity: AppCompatActivity,
    private val callback: (isOpen: Boolean) -> Unit
) : DefaultLifecycleObserver {

    private val contentView: View = activity.findViewById(android.R.id.content)

    private var lastState: Boolean? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { dispatchKeyboardState() }

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.addObserver(this)
        dispatchKeyboardState()
    }

    override fun onPause(owner: LifecycleOwner) {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        activity.lifecycle.removeObserver(this)
    }

    private fun dispatchKeyboardState() {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val height = contentView.rootView.height
        val isOpen = height - visible.height() > height / 4
        if (isOpen != lastState) {
            lastState = isOpen
            callback(isOpen)
        }
    }
}
