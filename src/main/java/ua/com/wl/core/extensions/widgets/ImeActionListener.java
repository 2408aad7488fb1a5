/*
 * Runs a callback when the soft keyboard sends one chosen IME action, and can then hide the
 * keyboard for the given field. It is installed as a TextView editor-action listener, and all four
 * settings are fixed at construction.
 */
package ua.com.wl.core.extensions.widgets;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.functions.Function0;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final int actionId;
    public final Function0 callback;
    public final boolean hideKeyboard;
    public final AppCompatEditText editText;

    public ImeActionListener(int actionId, Function0 callback, boolean hideKeyboard, AppCompatEditText editText) {
        this.actionId = actionId;
        this.callback = callback;
        this.hideKeyboard = hideKeyboard;
        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int receivedActionId, KeyEvent keyEvent) {
        int expectedActionId = this.actionId;
        Function0 clickHandler = this.callback;
        boolean shouldHideKeyboard = this.hideKeyboard;
        AppCompatEditText appCompatEditText = this.editText;
        // Only the configured action is consumed; any other action returns false so the view's
        // default handling still runs.
        if (receivedActionId == expectedActionId) {
            clickHandler.invoke();
            if (shouldHideKeyboard) {
                // Hiding comes after the callback, so the callback runs while the field still has
                // focus.
                ViewExtKt.hideKeyboard(appCompatEditText);
            }
            return true;
        }
        return false;
    }
}
