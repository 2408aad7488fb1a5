package listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import ua.com.wl.presentation.views.helpers.editable.MaskWatcher

/**
 * Touch listener of the masked phone field: the field handles the touch as usual (focus,
 * keyboard), then the cursor goes back to the first free place of the mask, so a tap can't put it
 * inside the prefix or past the typed digits.
 */
class MaskTouchListener(private val watcher: MaskWatcher) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        view.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            watcher.moveCursorToEnd()
        }
        return true
    }
}
