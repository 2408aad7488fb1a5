/*
 * Binds string items to guest rows, and every row observes one shared LiveData of a shop. The
 * adapter builds that LiveData once from the repository, so all holders observe the same source.
 * Row taps call the onItemClick callback with the row's string.
 */
package ua.com.wl.presentation.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LifecycleOwner
import com.google.android.play.core.appupdate.t_2
import app.repository.SocialRepository
import io.uployal.chilltime.R
import kotlinx.coroutines.flow.flatMapLatest
import app.shop.model.Shop
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils
import holders.BaseViewHolder

class GuestAdapter(
        private val shopsInteractor: SocialRepository,
        configurator: Configurator) : BaseListAdapter<String, BaseViewHolder<String>>() {

    /**
     * flatMapLatest cancels the previous observeSocialPost flow each time the current shop
     * changes, and a null shop switches to DeviceUtils.nullFlow(). asLiveData collects on the
     * default dispatcher only while some row observes it.
     */
    private val liveShops = shopsInteractor
            .observeCurrentShop(configurator.latestShop(), configurator.currentShop())
            .flatMapLatest { shop ->
                shop?.let { shopsInteractor.observeSocialPost(it.shopId) } ?: DeviceUtils.nullFlow()
            }.asLiveData(CoroutineDispatchers.defaultDispatcher)

    /**
     * Set by the owner. While it is null, taps on a row do nothing.
     */
    var onItemClick: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            GuestItemViewHolder(
                    t_2.G(parent, R.layout.item_guest),
                    liveShops
            )

    inner class GuestItemViewHolder(
            itemView: View,
            private val liveShop: LiveData<Shop?>)
        : BaseViewHolder<String>(itemView), LifecycleOwner {

        override fun onSafeBind(item: String) {
            // The row shows the guest count through its item variable.
            super.onSafeBind(item)
            super.onSafeBind(item)
            // The holder is the lifecycle owner, so each observation follows that holder's
            // lifecycle.
            liveShop.observe(this, GuestSelectionObserver(item, this))

            binding.root.clicks(scope = scope) {
                onItemClick?.invoke(item)
            }
            // Applies pending binding changes right away, so a recycled row never shows its
            // previous item.
            binding.executePendingBindings()
        }
    }
}
