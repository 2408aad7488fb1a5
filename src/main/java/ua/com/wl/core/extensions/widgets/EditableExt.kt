/*
 * Turns an edit text's changes into a Flow of strings, optionally debounced and deduplicated, and
 * routes one IME action to a callback through ImeActionListener.
 */
package ua.com.wl.core.extensions.widgets

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

@ExperimentalCoroutinesApi
@FlowPreview
fun AppCompatEditText.textFlow(
    debounceMs: Long = 0,
    distinct: Boolean = true
): Flow<String> {
    // Each collection adds its own watcher; a debounceMs of zero or less skips debouncing, and
    // distinct drops a text equal to the one before.
    return callbackFlow<String> {
        val watcher = object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val text = editable.toString()
                try {
                    // trySend does not suspend; when the channel cannot take the value, that text
                    // is dropped.
                    trySend(text)
                } catch (e: Exception) {
                }
            }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        }
        addTextChangedListener(watcher)
        // Removing the watcher once collection ends stops the view from calling a closed channel.
        awaitClose { removeTextChangedListener(watcher) }
    }.let { flow -> if (debounceMs > 0) flow.debounce(debounceMs) else flow }
        .let { flow -> if (distinct) flow.distinctUntilChanged() else flow }
}


fun AppCompatEditText.onEditorAction(
    imeActionId: Int,
    hideKeyboard: Boolean = true,
    action: () -> Unit
) {
    ImeActionListener(imeActionId, action, hideKeyboard, this)
        .apply(::setOnEditorActionListener)
}
