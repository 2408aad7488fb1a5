/*
 * Binds paged bookings into list rows. onCreateViewHolder inflates each row and hands it the
 * shared Configurator. onSafeBind writes the booking's start time in the configured clock format
 * and hooks row clicks to an action built from this adapter and the bound booking. Row identity
 * and change detection come from BookingDiffCallback, which is passed to the paging base class.
 */
package ua.com.wl.presentation.screens.bookings;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import booking.Booking;

import com.google.android.play.core.appupdate.t_2;

import app.databinding.OrderItemBinding;

import kotlin.jvm.functions.Function1;

import holders.BaseViewHolder;

import io.uployal.chilltime.R;

import kotlin.Unit;

import ua.com.wl.core.extensions.widgets.ViewExtKt;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.views.adapters.BasePagingAdapter;
import ua.com.wl.utils.DateTimeUtils;
import ua.com.wl.utils.BookingDiffCallback;

public final class BookingsAdapter extends BasePagingAdapter<Booking, BookingsAdapter.BookingItemViewHolder> {

    /**
     * The constructor does not set this; whoever owns the adapter assigns it.
     */
    public Function1<? super Booking, Unit> onItemClick;

    public final Configurator configurator;

    public BookingsAdapter(Configurator configurator) {
        super(BookingDiffCallback.INSTANCE, null, null, 6);
        this.configurator = configurator;
    }

    @Override public BookingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookingItemViewHolder(t_2.G(parent, R.layout.item_booking), this.configurator);
    }

    public final class BookingItemViewHolder extends BaseViewHolder<Booking> {
        public final Configurator configurator;

        public BookingItemViewHolder(View view, Configurator configurator) {
            super(view);
            this.configurator = configurator;
        }

        @Override
        public void onSafeBind(Booking item) {
            // The row layout shows the booking through its item variable.
            super.onSafeBind(item);
            // The setting is read again on every bind, so a change to the clock setting shows on
            // rows bound afterwards. The true branch adds an AM/PM marker to a 12-hour clock.
            String timeFormat = this.configurator.is12HourFormat() ? "hh:mm a" : "HH:mm";
            ((OrderItemBinding) this.binding).captionView.setText(DateTimeUtils.formatDateTime(item.dateTimeFrom, timeFormat));
            // The action is built from the enclosing adapter and this bind's item, which is why
            // the holder is an inner class rather than a static one.
            ViewExtKt.clicks(this.rootView, t_2.B(1), 0L, false, this.scope,
                    new BookingItemClickAction(BookingsAdapter.this, item), 6);
        }
    }
}
