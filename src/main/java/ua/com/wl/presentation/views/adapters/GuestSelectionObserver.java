/*
 * Restyles one guest-count item whenever the observed Shop changes. When the item's text equals
 * the shop's booking guests count, the item gets the solid circle and light caption text;
 * otherwise it gets the stroked circle and primary caption text. The holder's binding is cast to
 * MaterialTextBinding, so this observer only fits holders bound to that layout.
 */
package ua.com.wl.presentation.views.adapters;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import androidx.core.content.ContextCompat;

import app.databinding.MaterialTextBinding;

import io.uployal.chilltime.R;

import java.util.Objects;

import app.shop.model.Shop;

import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;

/**
 * Observes guests selection for auto-update binded guest view
 *
 * [itemText] guests count shown by the guest view
 * [viewHolder] guest item view holder
 *
 */
public final class GuestSelectionObserver implements Observer {
    public final String itemText;
    public final GuestAdapter.GuestItemViewHolder viewHolder;

    public GuestSelectionObserver(String itemText, GuestAdapter.GuestItemViewHolder viewHolder) {
        this.itemText = itemText;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onChanged(Object obj) {
        GuestAdapter.GuestItemViewHolder guestItemViewHolder = viewHolder;
        String item = itemText;
        // Stays null when the shop or its booking details are null, which marks the item
        // unselected unless itemText is itself null.
        String guestsCount = null;
        Shop shop = (Shop) obj;
        if (shop != null) {
            BookingParams bookingParams = shop.getDetails();
            if (bookingParams != null) {
                guestsCount = bookingParams.guestsCount;
            }
        }
        // Plain string equality, so itemText "2" matches a guests count of "2" but not "02" or "
        // 2".
        if (!Objects.equals(item, guestsCount)) {
            TextView textView = ((MaterialTextBinding) guestItemViewHolder.binding).textView;
            textView.setBackground(ContextCompat.getDrawable(guestItemViewHolder.itemView.getContext(), R.drawable.ic_circle_stroke));
            TextView textView2 = ((MaterialTextBinding) guestItemViewHolder.binding).textView;
            textView2.setTextColor(ContextCompat.getColor(guestItemViewHolder.itemView.getContext(), R.color.colorTextCaptionPrimary));
            return;
        }
        // Drawables and colours are resolved through the item view's context on every change.
        TextView textView3 = ((MaterialTextBinding) guestItemViewHolder.binding).textView;
        textView3.setBackground(ContextCompat.getDrawable(guestItemViewHolder.itemView.getContext(), R.drawable.ic_circle_stroke_solid));
        TextView textView4 = ((MaterialTextBinding) guestItemViewHolder.binding).textView;
        textView4.setTextColor(ContextCompat.getColor(guestItemViewHolder.itemView.getContext(), R.color.colorTextCaptionLight));
    }
}
