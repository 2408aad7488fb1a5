/*
 * Keeps the picked booking time from falling before now when the date shows today. The changed
 * picker is read as the time picker, and the date comes from the stored datePicker. If the date
 * label equals the today string and the chosen time sorts before currentTime, the changed picker
 * moves to the first later time. The chosen time is first converted to 24-hour form when the
 * 12-hour setting is on.
 */
package ua.com.wl.presentation.screens.bookings.book;

import android.app.Activity;
import android.widget.NumberPicker;

import io.uployal.chilltime.R;

import java.util.Objects;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.utils.DateTimeUtils;
import ua.com.wl.utils.DeviceUtils;

public final class DatePickerListener implements NumberPicker.OnValueChangeListener {

    public final Activity context;
    public final String[] clientFormatDates;
    public final NumberPicker datePicker;
    public final String[] times;
    public final Configurator configurator;
    public final String currentTime;

    public DatePickerListener(
        Activity context, String[] clientFormatDates, NumberPicker datePicker, String[] times,
        Configurator configurator, String currentTime) {

        this.context = context;
        this.clientFormatDates = clientFormatDates;
        this.datePicker = datePicker;
        this.times = times;
        this.configurator = configurator;
        this.currentTime = currentTime;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // The old and new values passed in are ignored; the method reads the pickers' current
        // values instead.
        Activity activity = this.context;
        String[] strArr = this.clientFormatDates;
        NumberPicker numberPicker1 = this.datePicker;
        String[] strArr2 = this.times;
        Configurator configurator = this.configurator;
        String str = this.currentTime;
        // The device vibrates on every change, before any check, so the feedback fires even when
        // the value stays.
        DeviceUtils.vibrate(activity);
        String str2 = strArr[numberPicker1.getValue()];
        String format = activity.getString(R.string.book_date_today);
        // The date check compares display labels, so the today entry in clientFormatDates must
        // equal the book_date_today string exactly. The time check compares strings, which only
        // matches clock order when convertTo24HourIf returns times of equal, zero-padded width.
        if (Objects.equals(str2, format) && DateTimeUtils.convertTo24HourIf(strArr2[numberPicker.getValue()], configurator.is12HourFormat()).compareTo(str) < 0) {
            // A linear scan finds the first strictly later time; a time equal to currentTime is
            // skipped. For example, with times 10:00, 11:00, 12:00 and currentTime 10:30, the scan
            // stops at index 1.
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
            numberPicker.setValue(i3);
        }
    }
}
