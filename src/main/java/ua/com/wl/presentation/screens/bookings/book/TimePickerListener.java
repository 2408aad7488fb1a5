/*
 * Mirrors DatePickerListener with the roles swapped: here the changed picker supplies the date
 * index and the stored timePicker supplies the time. When a change lands on the today label and
 * the selected time sorts before currentTime, the time picker moves to the first time after
 * currentTime. Switching the date to today therefore cannot leave a past time selected.
 */
package ua.com.wl.presentation.screens.bookings.book;

import android.app.Activity;
import android.widget.NumberPicker;

import io.uployal.chilltime.R;

import java.util.Objects;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.DateTimeUtils;
import ua.com.wl.utils.DeviceUtils;

public final class TimePickerListener implements NumberPicker.OnValueChangeListener {
    public final Activity context;
    public final String[] clientFormatDates;
    public final String[] times;
    public final NumberPicker timePicker;
    public final Configurator configurator;
    public final String currentTime;

    public TimePickerListener(
        Activity context, String[] clientFormatDates, String[] times,
        NumberPicker timePicker, Configurator configurator, String currentTime) {

        this.context = context;
        this.clientFormatDates = clientFormatDates;
        this.times = times;
        this.timePicker = timePicker;
        this.configurator = configurator;
        this.currentTime = currentTime;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        Activity activity = this.context;
        String[] strArr = this.clientFormatDates;
        String[] strArr2 = this.times;
        NumberPicker numberPicker1 = this.timePicker;
        Configurator configurator = this.configurator;
        String str = this.currentTime;
        DeviceUtils.vibrate(activity);
        // Indexing clientFormatDates with the changed picker's value assumes that picker ranges
        // over the same indices as the array.
        String str2 = strArr[numberPicker.getValue()];
        String string = activity.getString(R.string.book_date_today);
        if (Objects.equals(str2, string) && DateTimeUtils.convertTo24HourIf(strArr2[numberPicker1.getValue()], configurator.is12HourFormat()).compareTo(str) < 0) {
            int length = strArr2.length;
            int i3 = 0;
            while (true) {
                if (i3 >= length) {
                    i3 = -1;
                    break;
                }
                if ((DateTimeUtils.convertTo24HourIf(strArr2[i3], configurator.is12HourFormat()).compareTo(str) > 0)) {
                    break;
                }
                i3++;
            }
            // Unlike in DatePickerListener, the correction goes to the stored time picker, not to
            // the picker that fired.
            numberPicker1.setValue(i3);
        }
    }
}
