package bindings;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

import java.util.Locale;

import app.shop.model.Shop;
import booking.Booking;
import io.uployal.chilltime.R;
import ua.com.wl.dlp.data.api.responses.embedded.booking.BookingStatusEnum;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryItem;
import ua.com.wl.presentation.views.binding.ShopActionClickListener;
import ua.com.wl.utils.DateFormatter;

/**
 * Data binding adapters of shop and booking views (refresh indicator, route to the shop, distance,
 * booking status), with the few static helpers that sit beside them (app language, SDK check,
 * broadcasts, the day of a history item).
 */
public class ShopBindingAdapters {

    public static void setRefreshing(SwipeRefreshLayout view, boolean refreshing) {
        view.setRefreshing(refreshing);
    }

    /** A click on view starts navigation to the shop in Google Maps (ShopActionClickListener). */
    public static void setLocation(View view, ShopLocation location) {
        view.setOnClickListener(new ShopActionClickListener(location, view));
    }

    /**
     * The distance to the shop in km: measured from the user's location when both it and the
     * shop's coordinates are known, otherwise the one the server gave; empty without either.
     */
    public static void setDistance(TextView view, Shop shop, Location location) {
        Float km = null;
        ShopLocation shopLocation = shop != null ? shop.location : null;
        if (location != null && shopLocation != null && shopLocation.latitude != null && shopLocation.longitude != null) {
            try {
                float[] meters = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        Double.parseDouble(shopLocation.latitude), Double.parseDouble(shopLocation.longitude), meters);
                km = meters[0] / 1000f;
            } catch (NumberFormatException e) {
                km = null;
            }
        }
        if (km == null && shop != null && shop.distance != null) {
            try {
                km = Float.parseFloat(shop.distance);
            } catch (NumberFormatException e) {
                km = null;
            }
        }
        view.setText(km == null ? null : view.getContext().getString(R.string.format_double_distance_km, km));
    }

    /** Booking views show only while there is a booking. */
    public static void bindBooking(View view, Booking booking) {
        view.setVisibility(booking == null ? View.GONE : View.VISIBLE);
    }

    /** The icon of the booking's status; an unknown status leaves the image as it is. */
    public static void bindBookingImage(ImageView view, Booking booking) {
        String status = booking != null ? booking.status : null;
        if (BookingStatusEnum.OPENED.getValue().equals(status)) {
            view.setImageResource(R.drawable.ic_booking_status_opened);
        } else if (BookingStatusEnum.CONFIRMED.getValue().equals(status)) {
            view.setImageResource(R.drawable.ic_booking_status_confirmed);
        } else if (BookingStatusEnum.REJECTED.getValue().equals(status)
                || BookingStatusEnum.REJECTED_BY_CONSUMER.getValue().equals(status)) {
            view.setImageResource(R.drawable.ic_booking_status_rejected);
        }
    }

    /** The label of the booking's status; cleared for no booking or an unknown status. */
    public static void bindBookingLabel(TextView view, Booking booking) {
        String status = booking != null ? booking.status : null;
        Integer label = null;
        if (BookingStatusEnum.OPENED.getValue().equals(status)) {
            label = R.string.booking_text_status_opened;
        } else if (BookingStatusEnum.CONFIRMED.getValue().equals(status)) {
            label = R.string.booking_text_status_confirmed;
        } else if (BookingStatusEnum.REJECTED.getValue().equals(status)) {
            label = R.string.booking_text_status_rejected;
        } else if (BookingStatusEnum.REJECTED_BY_CONSUMER.getValue().equals(status)) {
            label = R.string.booking_text_status_rejected_by_consumer;
        }
        view.setText(label == null ? null : view.getContext().getString(label));
    }

    /** The day of a balance history item as "yyyy-MM-dd", for the day separators. */
    public static String dateOf(TransactionsHistoryItem.ListItem item) {
        return DateFormatter.formatDateTime("yyyy-MM-dd",
                item != null && item.getItem() != null ? item.getItem().getCreatedAt() : null);
    }

    /** Sends the broadcast action with extras to the app's receivers (balance and profile changes). */
    public static void sendBroadcast(Context context, String action, Bundle extras) {
        context.sendBroadcast(new Intent(action).putExtras(extras));
    }

    /** The device language ("uk", "en"...), sent to the backend with requests that localize. */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static boolean isAtLeastSdk(int sdk) {
        return Build.VERSION.SDK_INT >= sdk;
    }

    public static ApiException toApiException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
