/*
 * Extends the list adapter with a DiffUtil item callback and a ListUpdateCallback. The callback
 * turns each removal, insertion, move and change into the matching RecyclerView notify call, so
 * diff results can update single rows instead of refreshing the whole list. The two-argument
 * submit inherited from the list adapter is shut off here.
 */
package ua.com.wl.presentation.views.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.List;

import kotlin.NotImplementedError;

import holders.BindingViewHolder;

/**
 * Abstract adapter for RecyclerView with List type supporting differ
 *
 * [T] type of objects in list
 * [VH] type of view holder
 */
public abstract class DiffListAdapter<T, VH extends BindingViewHolder<? extends ViewDataBinding, T>> extends BaseListAdapter<T, VH> {

    public final DiffUtil.ItemCallback<T> diffCallback;
    public final ListUpdateCallback listCallback;

    public DiffListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
        // Forwards positions and counts unchanged: onInserted(4, 2) becomes
        // notifyItemRangeInserted(4, 2), and onChanged keeps its payload so rows can be partly
        // rebound.
        this.listCallback = new ListUpdateCallback() {

            @Override
            public void onRemoved(int first, int second) {
                DiffListAdapter.this.notifyItemRangeRemoved(first, second);
            }

            @Override
            public void onInserted(int position, int count) {
                DiffListAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onMoved(int first, int second) {
                DiffListAdapter.this.notifyItemMoved(first, second);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                DiffListAdapter.this.notifyItemRangeChanged(position, count, payload);
            }
        };
    }

    @Override
    public void submitData2(List<? extends T> list, boolean append) {
        throw new NotImplementedError("This function is not implemented herebecause append parameter is redundant. Use submitData(data: List<T>) instead.");
    }
}
