package extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Data binding adapters of the app's RecyclerViews: fixed size, layout manager, adapter, item
 * decoration, item animator and nested scrolling, as the layouts bind them.
 */
object ViewExtensions {

    @JvmStatic
    fun setHasFixedSize(recyclerView: RecyclerView, hasFixedSize: Boolean) {
        recyclerView.setHasFixedSize(hasFixedSize)
    }

    @JvmStatic
    fun setLayoutManager(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = layoutManager
    }

    @JvmStatic
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }

    /** Adds [decoration] after the ones the list already has. */
    @JvmStatic
    fun setItemDecoration(recyclerView: RecyclerView, decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }

    /** Null turns item change animations off. */
    @JvmStatic
    fun setItemAnimator(recyclerView: RecyclerView, animator: RecyclerView.ItemAnimator?) {
        recyclerView.itemAnimator = animator
    }

    /** Off for a list inside a scrolling parent, which then scrolls it as a whole. */
    @JvmStatic
    fun setNestedScrollingEnabled(recyclerView: RecyclerView, enabled: Boolean) {
        recyclerView.isNestedScrollingEnabled = enabled
    }
}
