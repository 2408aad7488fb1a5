/*
 * DiffUtil callback for the notification history list, which mixes entries with date separators.
 */
package ua.com.wl.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import ua.com.wl.presentation.screens.history.notifications.NotificationHistoryItem;

public final class NotificationDiffCallback extends DiffUtil.ItemCallback {
    public static final NotificationDiffCallback INSTANCE = new NotificationDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        NotificationHistoryItem oldItem = (NotificationHistoryItem) oldObject;
        NotificationHistoryItem newItem = (NotificationHistoryItem) newObject;
        // Content equality is the items' own equals, so any change in an entry or a separator
        // rebinds it.
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        NotificationHistoryItem oldItem = (NotificationHistoryItem) oldObject;
        NotificationHistoryItem newItem = (NotificationHistoryItem) newObject;
        // && binds tighter than ||, so two rows count as one item only when both are entries with
        // equal getItem values or both are separators with equal dates; an entry and a separator
        // are never the same item.
        return oldItem instanceof NotificationHistoryItem.ListItem
                && newItem instanceof NotificationHistoryItem.ListItem
                && Objects.equals(((NotificationHistoryItem.ListItem) oldItem).getItem(),
                        ((NotificationHistoryItem.ListItem) newItem).getItem())
                || oldItem instanceof NotificationHistoryItem.SeparatorItem
                && newItem instanceof NotificationHistoryItem.SeparatorItem
                && Objects.equals(((NotificationHistoryItem.SeparatorItem) oldItem).getDate(),
                        ((NotificationHistoryItem.SeparatorItem) newItem).getDate());
    }
}
