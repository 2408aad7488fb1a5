/*
 * Shows a paged list of Shop items, each drawn from the shop item layout through data binding. The
 * adapter makes every holder and hands each one its single locationLiveData. On bind, a holder
 * binds itself to the layout, sets the Shop as a binding variable and flushes the bindings at
 * once. A click on the row then reports that Shop through onShopClick.
 */
package ua.com.wl.presentation.screens.establishments.shops

import android.location.Location
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.t_2
import app.databinding.ShopItemBinding
import androidx.databinding.ViewDataBinding
import holders.BindingViewHolder
import io.uployal.chilltime.R
import app.shop.model.Shop
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.presentation.views.adapters.BasePagingAdapter
import ua.com.wl.utils.ShopDiffCallback

class ShopsAdapter : BasePagingAdapter<Shop, ShopsAdapter.ShopItemViewHolder>(ShopDiffCallback.INSTANCE, null, null, 6) {
    /**
     * While this is null, row clicks do nothing, because the call is made with a safe call.
     */
    var onShopClick: ((Shop) -> Unit)? = null
    /**
     * Every holder gets this same instance from onCreateViewHolder, so one value set here reaches
     * all rows.
     */
    val locationLiveData = MutableLiveData<Location?>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ShopItemViewHolder(t_2.G(parent, R.layout.item_shop), locationLiveData)

    inner class ShopItemViewHolder(
        itemView: View,
        @JvmField val locationLiveData: LiveData<Location?>,
    ) : BindingViewHolder<ViewDataBinding, Shop>(itemView), LifecycleOwner {

        override fun onSafeBind(item: Shop) {
            item as Shop
            (binding as ShopItemBinding).bindItem(this)
            binding.setVariable(4, item)
            (binding as ShopItemBinding).executePendingBindings()
            // onShopClick is read when the click happens, not when the row binds, so a callback
            // set after binding still gets the clicks.
            itemView.clicks(t_2.B(1), scope = scope) { onShopClick?.invoke(item) }
        }
    }
}
