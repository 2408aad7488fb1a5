/*
 * Keeps the RecyclerView's rows in the public items list and binds each row by giving the holder
 * its item. submitData2 either appends with a range-insert notice or replaces everything with a
 * full refresh, and recycled holders are unbound.
 */
package ua.com.wl.presentation.views.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import holders.BindingViewHolder;

/**
 * Abstract adapter for RecyclerView with List type
 *
 * [T] type of objects in list
 * [VH] type of view holder
 */
public abstract class BaseListAdapter<T, VH extends BindingViewHolder<? extends ViewDataBinding, T>> extends RecyclerView.Adapter<VH> {

    public final List<T> items = new ArrayList<>();

    public final void addItems(List<? extends T> list) {
        // The old size is read before addAll so the notice starts at the first new row: 3 items
        // plus a list of 2 gives notifyItemRangeInserted(3, 2).
        int size = this.items.size();
        this.items.addAll(list);
        this.notifyItemRangeInserted(size, list.size());
    }

    public static void submitData2$default(BaseListAdapter baseListAdapter, List list, boolean append, int mask, Object marker) {
        // When bit 2 of mask is set, append is forced to false, so mask 2 with append true still
        // replaces the whole list.
        if ((mask & 2) != 0) {
            append = false;
        }
        baseListAdapter.submitData2(list, append);
    }

    public void submitData2(List<? extends T> list, boolean append) {
        if (append) {
            addItems(list);
        } else if (!append) {
            this.items.clear();
            this.items.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.unbind();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
