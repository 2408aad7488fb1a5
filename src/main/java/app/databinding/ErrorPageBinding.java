package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import state.UiState;

/**
 * Data binding base of layout_stub_error_page, the error page a screen shows over its content
 * (StubErrorBinding3 is the generated subclass). It holds the page's icon, message and retry button
 * and its three variables: clickHandler, the screen state whose Error picks icon and message;
 * clickListener, the retry click; textResId, the page's visibility.
 */
public abstract class ErrorPageBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final MaterialTextView text;
    public final MaterialButton button;

    public UiState<Unit> clickHandler;
    public View.OnClickListener clickListener;
    public Integer textResId;

    public ErrorPageBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView icon, MaterialTextView text, MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.text = text;
        this.button = button;
    }

    public abstract void setClickHandler(UiState<Unit> clickHandler);

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setTextResId(Integer textResId);
}
