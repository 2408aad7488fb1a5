/*
 * A DiffUtil item callback for Booking lists, used through the static INSTANCE. Items are matched
 * by their id field. For matched pairs, the contents count as unchanged only when g holds for the
 * two items and their position fields are equal.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import booking.Booking;

public final class BookingDiffCallback extends DiffUtil.ItemCallback {

    public static final BookingDiffCallback INSTANCE;

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        // A changed position by itself marks the content as changed.
        return g(oldItem, newItem) && ((Booking) oldItem).position == ((Booking) newItem).position;
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        return ((Booking) oldItem).id == ((Booking) newItem).id;
    }

    static {
        INSTANCE = new BookingDiffCallback();
    }

}
