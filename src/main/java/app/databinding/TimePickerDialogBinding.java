/*
 * Abstract binding for a time-picker dialog that exposes its confirm button, an hour NumberPicker
 * and a TimePicker; DEFAULT_MODE is a constant 0 set in a static block.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TimePickerDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_MODE;

    // Views
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final NumberPicker hourPicker;
    @NonNull
    public final TimePicker timePicker;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * contentLayout and titleText are accepted but not kept as fields, so only the button and the
     * two pickers are reachable directly.
     */
    public TimePickerDialogBinding(Object _bindingComponent, View root, int _localFieldCount, @NonNull MaterialButton confirmButton, @NonNull NumberPicker hourPicker, @NonNull LinearLayoutCompat contentLayout, @NonNull TimePicker timePicker, @NonNull MaterialTextView titleText) {
        super(_bindingComponent, root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.hourPicker = hourPicker;
        this.timePicker = timePicker;
    }
}
