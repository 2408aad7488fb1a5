package ua.com.wl.utils;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

/**
 * Слушатель выбора даты в календаре. Записывает выбранную дату в заданный
 * объект [Calendar] и вызывает функцию [handleDate], в которую передаёт заданный
 * объект [Calendar] с установленной датой.
 *
 * @param calendar объект Calendar, в который записывается выбранная дата.
 *
 * @param handleDate - вызывается в конце, после того, как дата записана.
 * Получает в качестве параметра объект класса [Calendar], в котором уже изменена дата.
 */
public final class CalendarDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final Function1 handleDate;

    public CalendarDateSetListener(Calendar calendar, Function1 handleDate) {
        this.calendar = calendar;
        this.handleDate = handleDate;
    }

    /**
     * Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The picker's month is
     * zero-based like Calendar.MONTH, so it is stored unchanged, and the time-of-day fields keep
     * their values.
     */
    @Override
    public final void onDateSet(DatePicker datePicker,
                                int year,
                                int month,
                                int dayOfMonth) {
        Calendar calendar = this.calendar;
        Function1 handleDate = this.handleDate;
        if (calendar != null) {
            calendar.set(1, year);
        }

        if (calendar != null) {
            calendar.set(2, month);
        }

        if (calendar != null) {
            calendar.set(5, dayOfMonth);
        }
        // handleDate runs only when a calendar was supplied, after all three fields are set.
        if (calendar != null) {
            handleDate.invoke(calendar);
        }
    }
}
