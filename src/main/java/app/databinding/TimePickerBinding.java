/*
 * Declares the time picker binding as a ViewDataBinding base that keeps the hour and minute
 * pickers, the confirm button and the item list as final fields, each assigned once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class TimePickerBinding extends ViewDataBinding {

    // Constants.
    public static final int DEFAULT_VALUE = 0;

    // Bindings.
    public final NumberPicker hourPicker;
    public final NumberPicker minutePicker;
    public final MaterialButton confirmButton;
    public final RecyclerView itemList;

    // Methods.
    public TimePickerBinding(Object component,
                                View root,
                                int localFieldCount,
                                MaterialTextView titleView,
                                MaterialTextView subtitleView,
                                MaterialButton confirmButton,
                                LinearLayoutCompat buttonsLayout,
                                NumberPicker hourPicker,
                                NumberPicker minutePicker,
                                RecyclerView itemList) {
        // localFieldCount is the number of observable slots ViewDataBinding reserves; the
        // remaining arguments are views supplied by the caller.
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        // Both pickers share the NumberPicker type, so a caller must pass them in hour, minute
        // order to land in the right fields.
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.itemList = itemList;
    }

}
