package ua.com.wl.presentation.views.helpers.editable;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.core.content.ContextCompat;

import kotlin.Pair;
import kotlin.text.StringsKt;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

/**
 * Phone mask helper.
 */
public final class MaskWatcher implements TextWatcher, LifecycleObserver {

    public AppCompatEditText editText;

    public OnMaskedTextListener listener;

    public int hintColor;

    public int valueColor;

    /** whether the mask wraps a part in parentheses followed by a space */
    public final boolean parenthesized;

    /** placeholder char of the mask */
    public final char separator;

    /** display mask */
    public final String mask;

    /** country prefix */
    public final String prefix;

    /** color resource ids: hint color first, value color second */
    public final Pair<Integer, Integer> colorResIds;

    public String currentText;

    public String previousText;

    /**
     * Both texts start as the full mask, so a resume before any edit shows the empty mask.
     */
    public MaskWatcher(boolean parenthesized, char separator, String mask, String prefix, Pair<Integer, Integer> colorResIds) {
        this.parenthesized = parenthesized;
        this.separator = separator;
        this.mask = mask;
        this.prefix = prefix;
        this.colorResIds = colorResIds;
        currentText = mask;
        previousText = mask;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int before, int count) {
        // Kept so a deletion can tell which character was removed.
        previousText = String.valueOf(text);
    }

    @Override
    public void onTextChanged(CharSequence text, int cursorPosition, int before, int count) {

        // Any edit that breaks the prefix resets the whole mask, dropping entered digits, and puts
        // the cursor right after the prefix.
        if (!StringsKt.startsWith(text.toString(), prefix, false)) {
            applyMask(mask);
            if (editText != null) {
                editText.setSelection(prefix.length());
            }
            return;
        }
        // typed new char
        if (before == 0 && count == 1) {
            boolean isCursorEndEntered;
            StringBuilder maskTmp = new StringBuilder(text);
            // A typed character consumes the first placeholder, so the text stays as long as the
            // mask.
            int maskSeparatorPos = StringsKt.indexOf(text.toString(), separator, 0, false);
            // entered first mask char
            if (maskSeparatorPos == -1) {
                // No placeholder is left, so the text is trimmed back to mask length.
                String cut = text.toString().substring(0, mask.length());
                applyMask(cut);
                if (editText != null) {
                    editText.setSelection(cut.length());
                }
                isCursorEndEntered = true;
            } else {
                maskTmp.deleteCharAt(maskSeparatorPos);
                String maskTmpV = maskTmp.toString();
                applyMask(maskTmpV);

                // The cursor skips a '-' by one and a ')' by two when parenthesized, for the
                // bracket and the space; otherwise by one.
                int sepPos = cursorPosition + 1;
                // entered body phone
                if (sepPos < maskTmp.length()) {
                    // cursor position shifted (cursor position + separator (-) )
                    int sepVal = sepPos;
                    char c = maskTmp.charAt(sepVal);
                    if ('-' == c) sepVal += 1;
                    if (')' == c) sepVal = parenthesized ? sepVal + 2 : sepVal + 1;
                    if (editText != null) {
                        editText.setSelection(sepVal);
                    }
                    isCursorEndEntered = false;
                }
                // entered end phone
                else {
                    // can hide keyboard (end phone entered)
                    if (editText != null) {
                        // The typed character reached the last position, so input is complete.
                        ViewExtKt.hideKeyboard(editText);
                    }
                    if (sepPos == maskTmp.length()) {
                        if (editText != null) {
                            editText.setSelection(maskTmp.length());
                        }
                    }
                    isCursorEndEntered = true;
                }
            }
            // quick typing finish
            if (isCursorEndEntered) return;
        }
        // remove char
        if (before == 1 && count == 0) {
            int cursor = cursorPosition;

            // removed symbol
            char removedSymbol = previousText.charAt(cursorPosition);

            // removed separator identified
            if ('-' == removedSymbol) cursor -= 1;
            if (')' == removedSymbol) {
                cursor = parenthesized ? cursor - 2 : cursor - 1;
            }
            // rest of the mask from the cursor
            String maskR = mask.substring(cursor, mask.length());
            // creating temp string
            StringBuilder maskTmp = new StringBuilder(text.subSequence(0, cursor));
            // adding entered mask
            maskTmp.append(maskR);
            String entered = maskTmp.toString();
            applyMask(entered);
            int cursorPositionModify = cursor;
            // if value is separator
            char maskTmpChar = maskTmp.charAt(cursor);
            if ('-' == maskTmpChar) cursorPositionModify -= 1;
            if (')' == maskTmpChar) {
                cursorPositionModify = parenthesized ? cursorPositionModify - 2 : cursorPositionModify - 1;
            }
            if (editText != null) {
                editText.setSelection(cursorPositionModify);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable text) {
        // current text
        currentText = String.valueOf(editText != null ? editText.getText() : null);
        if (listener != null) {
            listener.onMaskedText(currentText);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void resume() {
        applyMask(currentText);
        moveCursorToEnd();
    }

    /**
     * Colors the entered part of the value and the still unfilled rest of the mask.
     *
     * @param mask string value to apply the mask colors to.
     */
    public final void applyMask(String mask) {
        // first position that is not a placeholder
        int unmaskedBegins = -1;
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c != separator) {
                // Always equals i, since every earlier character is the placeholder.
                unmaskedBegins = StringsKt.indexOf(mask, c, 0, false);
                break;
            }
        }
        // Precondition: the value needs at least one non-placeholder character, otherwise
        // unmaskedBegins stays -1 and substring throws.
        String maskTmp = mask.substring(unmaskedBegins, mask.length());
        // position before the first placeholder
        int unmaskedEnds = -1;
        for (int i = 0; i < maskTmp.length(); i++) {
            char c = maskTmp.charAt(i);
            if (c == separator) {
                // With '_' and "12_-__", begins is 0 and ends is 1, so the value color covers
                // [0,2) and the hint color covers [2,6).
                unmaskedEnds = StringsKt.indexOf(mask, c, 0, false) - 1;
                break;
            }
        }
        // full initial mask
        SpannableString fullMask = new SpannableString(mask);

        // value color for the entered part
        if (unmaskedBegins > -1 && unmaskedBegins < mask.length()) {
            fullMask.setSpan(
                    new ForegroundColorSpan(valueColor), unmaskedBegins,
                    unmaskedEnds == -1 ? mask.length() : unmaskedEnds + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        // hint color for the rest
        if (unmaskedEnds > -1 && unmaskedEnds < mask.length()) {
            fullMask.setSpan(
                    new ForegroundColorSpan(hintColor), unmaskedEnds + 1, mask.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        if (editText != null) {
            editText.setText(fullMask);
        }
    }

    /**
     * Method which moves cursor at end of masked value.
     */
    public final void moveCursorToEnd() {
        String maskTmp = String.valueOf(editText != null ? editText.getText() : null);
        // The cursor goes to the first placeholder, or to the end when none remain.
        int dashPosition =
                StringsKt.indexOf(maskTmp, separator, 0, false) != -1 ? StringsKt.indexOf(maskTmp, separator, 0, false) : maskTmp.length();
        if (editText != null) {
            editText.setSelection(dashPosition);
        }
    }

    public final void bindEditText(AppCompatEditText editText) {
        this.editText = editText;
        Context context = editText != null ? editText.getContext() : null;
        // Colors are resolved only when a non-null edit text is bound; until then both stay 0.
        if (context != null) {
            hintColor = ContextCompat.getColor(context, colorResIds.getFirst());
            valueColor = ContextCompat.getColor(context, colorResIds.getSecond());
        }
    }

    public interface OnMaskedTextListener {

        void onMaskedText(String value);
    }
}
