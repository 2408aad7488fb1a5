/*
 * Compares Offer rows for DiffUtil. An Offer is the same row when its id matches, and unchanged
 * only when equals holds and count is equal as well, so a count change from 2 to 3 rebinds the
 * row.
 */
package ua.com.wl.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import offer.Offer;

public final class ChatItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ChatItemDiffCallback INSTANCE = new ChatItemDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Offer oldItem = (Offer) oldObject;
        Offer newItem = (Offer) newObject;
        return Objects.equals(oldItem, newItem) &&
            oldItem.count == newItem.count;
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Offer oldItem = (Offer) oldObject;
        Offer newItem = (Offer) newObject;
        return oldItem.id == newItem.id;
    }
}
