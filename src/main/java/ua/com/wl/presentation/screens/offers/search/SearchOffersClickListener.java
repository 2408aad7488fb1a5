/*
 * A single stateless click listener, shared through INSTANCE, that passes the clicked view to
 * ViewExtKt.hideKeyboard and does nothing else.
 */
package ua.com.wl.presentation.screens.offers.search;

import android.view.View;

import ua.com.wl.core.extensions.widgets.ViewExtKt;

public final class SearchOffersClickListener implements View.OnClickListener {

    public static final SearchOffersClickListener INSTANCE = new SearchOffersClickListener();

    @Override
    public final void onClick(View it) {
        ViewExtKt.hideKeyboard(it);
    }
}
