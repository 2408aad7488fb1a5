package ua.com.wl.presentation.views.custom.password_edit_text

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a secret code (the SMS code): the text shows as dots. When the layout gives it an end
 * drawable (an eye), a tap on that drawable shows or hides the text; the cursor stays at the end.
 */
class PasswordField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var textVisible = false

    init {
        transformationMethod = PasswordTransformationMethod.getInstance()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val toggle = compoundDrawablesRelative[2]
        val onToggle = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            event.x <= totalPaddingEnd
        } else {
            event.x >= width - totalPaddingEnd
        }
        if (toggle != null && event.action == MotionEvent.ACTION_UP && onToggle) {
            textVisible = !textVisible
            transformationMethod = if (textVisible) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            text?.let { setSelection(it.length) }
            return true
        }
        return super.onTouchEvent(event)
    }
}
