package holders

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * RecyclerView holder of a data-binding row. [bind] shows an item through [onSafeBind]; what a
 * bind starts (click collectors in [scope], observers on this holder as lifecycle owner) lasts
 * until the next bind or [unbind], which the adapter calls when the row is recycled.
 */
abstract class BindingViewHolder<B : ViewDataBinding, T>(itemView: View) :
    RecyclerView.ViewHolder(itemView), LifecycleOwner {

    @JvmField
    val binding: B = DataBindingUtil.bind<B>(itemView)!!

    @JvmField
    val rootView: View = itemView

    @JvmField
    var scope: CoroutineScope = MainScope()

    private var registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    fun bind(item: T) {
        unbind()
        scope = MainScope()
        registry = LifecycleRegistry(this)
        registry.currentState = Lifecycle.State.RESUMED
        // The row's item variable is set for every holder, also for those whose onSafeBind fills other views
        // without calling super (notifications and balance history rows, news items).
        binding.setVariable(ITEM_VARIABLE_ID, item)
        onSafeBind(item)
        // Set after the item: a started owner makes the binding run its pending bindings at once.
        binding.lifecycleOwner = this
    }

    /** Shows [item]: by default it becomes the row layout's item variable. */
    open fun onSafeBind(item: T) {
        binding.setVariable(ITEM_VARIABLE_ID, item)
        binding.executePendingBindings()
    }

    open fun unbind() {
        scope.cancel()
        if (registry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            registry.currentState = Lifecycle.State.DESTROYED
        }
    }

    private companion object {
        /** Data binding id of the row layouts' item variable. */
        const val ITEM_VARIABLE_ID = 4
    }
}
