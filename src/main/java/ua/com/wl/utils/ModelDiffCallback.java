/*
 * Compares ModelItem rows for DiffUtil. Rows are the same item when their model fields are equal
 * (a null-safe check), and unchanged only when the whole items are equal, so two items with equal
 * models but unequal items get the row rebound.
 */
package ua.com.wl.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import model.ModelItem;

public final class ModelDiffCallback extends DiffUtil.ItemCallback {
    public static final ModelDiffCallback INSTANCE = new ModelDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        ModelItem oldItem = (ModelItem) oldObject;
        ModelItem newItem = (ModelItem) newObject;
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        ModelItem oldItem = (ModelItem) oldObject;
        ModelItem newItem = (ModelItem) newObject;
        return Objects.equals(oldItem.model, newItem.model);
    }
}
