/*
 * A click listener that reports a persons count one below the count it was built with. The count
 * goes through the events channel, via a_2.g0, as a CheckoutStep.PersonsCount holding a string.
 */
package ua.com.wl.presentation.views.binding;

import android.view.View;

import com.afollestad.materialdialogs.utils.a_2;

import kotlinx.coroutines.channels.Channel;

import ua.com.wl.presentation.screens.cart.ordering.CheckoutStep;

public final class QuantityDecrementListener implements View.OnClickListener {
    public final int quantity;
    public final Channel<CheckoutStep> events;

    @Override
    public final void onClick(View view) {
        int quantity = this.quantity;
        Channel<CheckoutStep> events = this.events;
        // Send the decreased persons count
        if (quantity > 1 && events != null) {
            a_2.g0(events, new CheckoutStep.PersonsCount(String.valueOf(quantity - 1)));
        }
    }

    public QuantityDecrementListener(int quantity, int maximum, Channel<CheckoutStep> events) {
        this.quantity = quantity;
        this.events = events;
    }
}
