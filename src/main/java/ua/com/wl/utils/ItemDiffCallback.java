package ua.com.wl.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import items.Item;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public boolean a(Object oldObject, Object newObject) {
        Item oldItem = (Item) oldObject;
        Item newItem = (Item) newObject;
        return Objects.equals(oldItem, newItem) &&
            oldItem.state == newItem.state;
    }

    @Override
    public boolean b(Object oldObject, Object newObject) {
        Item oldItem = (Item) oldObject;
        Item newItem = (Item) newObject;
        return oldItem.id == newItem.id;
    }
}
