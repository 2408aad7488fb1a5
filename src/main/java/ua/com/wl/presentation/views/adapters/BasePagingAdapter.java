package ua.com.wl.presentation.views.adapters;

import androidx.databinding.ViewDataBinding;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.DiffUtil;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import holders.BindingViewHolder;

/**
 * Abstract adapter for RecyclerView with List type using paging support
 *
 * [T] type of objects in list
 * [VH] type of view holder
 */
public abstract class BasePagingAdapter<T, VH extends BindingViewHolder<? extends ViewDataBinding, T>> extends PagingDataAdapter<T, VH> {
    /**
     * Bit 2 of mask selects the main dispatcher and bit 4 the default dispatcher. A clear bit
     * passes the given dispatcher to the superclass.
     */
    public BasePagingAdapter(DiffUtil.ItemCallback diffCallback, CoroutineDispatcher mainDispatcher, CoroutineDispatcher workerDispatcher, int mask) {
        super(diffCallback, (mask & 2) != 0 ? MainDispatcherLoader.dispatcher : mainDispatcher, (mask & 4) != 0 ? Dispatchers.getDefault() : workerDispatcher);
    }

    /** The one-argument form Kotlin subclasses use: main dispatcher for updates, default for diffing. */
    public BasePagingAdapter(DiffUtil.ItemCallback diffCallback) {
        this(diffCallback, null, null, 6);
    }

    @Override
    public void onViewRecycled(VH holder) {
        // Releases the holder's binding when RecyclerView hands the holder back here.
        holder.unbind();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.bind(getItem(position));
    }
}
