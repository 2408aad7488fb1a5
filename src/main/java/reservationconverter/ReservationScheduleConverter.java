/*
 * Converts reservation schedules between a list and JSON array text, reading through an array type
 * and writing with the inherited getType().
 */
package reservationconverter;

import java.util.Arrays;
import java.util.List;

import app.converter.BaseListConverter;
import com.facebook.appevents.ml.d;
import reservation.ReservationSchedule;

/**
 * Room converter of a shop's reservation work schedule, stored as a JSON array.
 */
public final class ReservationScheduleConverter extends BaseListConverter<ReservationSchedule> {

    public List<ReservationSchedule> fromJson(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        // Arrays.asList gives a fixed-size list, so adding or removing items throws.
        return Arrays.asList(d.q().fromJson(value, ReservationSchedule[].class));
    }

    public String toJson(List<ReservationSchedule> list) {
        // An empty list is stored as null, so it reads back as null rather than as an empty list.
        if (list == null || list.isEmpty()) {
            return null;
        }
        return d.q().toJson(list, getType());
    }
}
