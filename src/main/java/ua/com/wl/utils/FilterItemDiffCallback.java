/*
 * A DiffUtil item callback for CityFilterWrapper entries in the city filter list, shared through
 * INSTANCE. Entries are matched by the id field. For each matched pair, areContentsTheSame returns
 * g applied to the two wrappers.
 */
package ua.com.wl.utils;

import static com.afollestad.materialdialogs.utils.a_2.g;
import static com.afollestad.materialdialogs.utils.a_2.r;

import androidx.recyclerview.widget.DiffUtil;

import ua.com.wl.presentation.screens.establishments.filter.CityFilterWrapper;

public final class FilterItemDiffCallback extends DiffUtil.ItemCallback {

    public static final FilterItemDiffCallback INSTANCE;

    @Override
    public boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        return g(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        r(oldItem, "oldItem");
        r(newItem, "newItem");

        // Both items are cast, so any other type throws ClassCastException.
        return ((CityFilterWrapper) oldItem).id == ((CityFilterWrapper) newItem).id;
    }

    static {
        INSTANCE = new FilterItemDiffCallback();
    }

}
