package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding base of layout_stub_error_page, the error page a screen shows over its content
 * (StubErrorBinding3 is the generated subclass). It is the first commit's IconButtonBinding, which
 * some screens declare the included page as: the icon, message and retry button and the three
 * variables clickHandler (the screen state whose Error picks icon and message), clickListener (the
 * retry click) and textResId (the page's visibility) are held there.
 */
public abstract class ErrorPageBinding extends IconButtonBinding {

    public ErrorPageBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView icon, MaterialTextView text, MaterialButton button) {
        super(bindingComponent, root, localFieldCount, icon, text, button);
    }
}
