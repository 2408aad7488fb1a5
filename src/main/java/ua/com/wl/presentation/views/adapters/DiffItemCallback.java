/*
 * Gives DiffUtil the two lists to compare. The old list is read live from the adapter's items and
 * the new one is the list passed in, while both item identity and content checks go to the
 * adapter's diffCallback. The diff must therefore be computed before the adapter's items are
 * replaced, or the old side would already equal the new one.
 */
package ua.com.wl.presentation.views.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import holders.BindingViewHolder;

/**
 * Class for computing difference between two data sets
 *
 * [newList] list of data objects of new recyclerview
 *
 */
public final class DiffItemCallback extends DiffUtil.Callback {
    public final DiffListAdapter<Object, BindingViewHolder<? extends ViewDataBinding, Object>> adapter;
    public final List<Object> newList;

    public DiffItemCallback(DiffListAdapter<Object, BindingViewHolder<? extends ViewDataBinding, Object>> diffListAdapter, List<Object> list) {
        this.adapter = diffListAdapter;
        this.newList = list;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return adapter.items.size();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.diffCallback.areContentsTheSame(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return adapter.diffCallback.areItemsTheSame(adapter.items.get(oldItemPosition), newList.get(newItemPosition));
    }
}
