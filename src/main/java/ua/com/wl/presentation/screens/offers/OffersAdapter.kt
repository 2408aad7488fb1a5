/*
 * Shows a paged list of offers, binding each one to the offer item layout and working out per item
 * whether pre-ordering is available. The adapter builds two LiveData streams once: one from the
 * profile repository, and one that follows the current shop for the configured city and chain. It
 * hands both to every view holder it creates. On bind, a holder puts itself and the offer into the
 * layout, loads the thumbnail, wires a click and observes a combination of the two streams; unbind
 * clears the image request.
 */
package ua.com.wl.presentation.screens.offers

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import offer.Offer
import com.bumptech.glide.request.Request
import com.google.android.play.core.appupdate.t_2
import com.google.android.play.core.assetpacks.d1_2
import app.shop.model.Shop
import app.databinding.OfferItemBinding
import app.rank.Rank
import app.repository.ProfileRepository
import app.repository.SocialRepository
import io.uployal.chilltime.R
import kotlinx.coroutines.flow.flatMapLatest
import holders.BaseViewHolder
import ua.com.wl.core.extensions.widgets.clicks
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.views.adapters.BasePagingAdapter
import ua.com.wl.utils.ChatItemDiffCallback
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.ScaleType
import ua.com.wl.utils.ImageUtilsKt.loadImage
import ua.com.wl.utils.DeviceUtils.nullFlow

class OffersAdapter(
    private val configurator: Configurator,
    profileRepository: ProfileRepository,
    private val shopRepository: SocialRepository,
) : BasePagingAdapter<Offer, OffersAdapter.OfferItemViewHolder>(ChatItemDiffCallback.INSTANCE, null, null, 6) {

    /**
     * Only onOfferClick is invoked in this adapter's shown code, from the item view's click in
     * onSafeBind.
     */
    var onOfferClick: ((Offer) -> Unit)? = null
    var onRankClick: ((Offer) -> Unit)? = null
    var onShopClick: ((Offer) -> Unit)? = null

    /**
     * Copied into each holder at creation, so changing it later affects only holders created
     * afterwards.
     */
    @JvmField
    var isCounterHidden = false
    var onLabelsBound: ((View, View) -> Unit)? = null

    /**
     * Built once and shared by every holder, so all items observe the same source instead of
     * starting one collection per row.
     */
    val rank = profileRepository.observeNotifications().asLiveData(CoroutineDispatchers.defaultDispatcher)

    /**
     * flatMapLatest drops the previous shop's inner flow whenever a new value arrives, so only the
     * latest shop's stream feeds the LiveData.
     */
    val shop = shopRepository
        .observeCurrentShop(configurator.cityId(), configurator.chainName())
        .flatMapLatest { shopChain ->
            when (shopChain) {
                null -> nullFlow()
                else -> shopRepository.observeSocialPost(shopChain.shopId)
            }
        }
        .asLiveData(CoroutineDispatchers.defaultDispatcher)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferItemViewHolder =
        OfferItemViewHolder(
            t_2.G(parent, R.layout.item_offer),
            rank,
            shop,
            isCounterHidden,
            configurator
        )

    /**
     * Inner so it can reach the adapter's callbacks and rank; it is its own LifecycleOwner so it
     * can observe the combined LiveData.
     */
    inner class OfferItemViewHolder(
        view: View,
        @JvmField val rank: LiveData<Rank>,
        @JvmField val shop: LiveData<Shop?>,
        @JvmField val isCounterHidden: Boolean,
        @JvmField val configurator: Configurator,
    ) : BaseViewHolder<Offer>(view), LifecycleOwner {

        // Kept so unbind can clear a load that is still running when the row is recycled.
        private var imageRequest: Request? = null
        @JvmField
        val preOrderView = androidx.lifecycle.MutableLiveData<Boolean>()

        override fun onSafeBind(item: Offer) {
            // The offer is the layout's item variable (BindingViewHolder.onSafeBind).
            super.onSafeBind(item)
            item as Offer
            binding as OfferItemBinding

            // The holder itself is the layout's data-binding variable
            binding.setVariable(3, this)
            // Pending bindings run before onLabelsBound so the callback sees views already filled
            // from the item.
            binding.executePendingBindings()
            onLabelsBound?.invoke(binding.bonusRow, binding.footerText)

            imageRequest =
                loadImage(binding.icon, item.thumbImageUrl, 0, 0, 0, ScaleType.CENTER_CROP, 28)

            itemView.clicks(throttle = t_2.B(1), scope = scope) { onOfferClick?.invoke(item) }

            val preOrderObserver: Observer<Boolean>
            // The branch depends on the adapter's rank value at bind time. If rank is null then,
            // the rank is ignored, and pre-order is true only when both the shop and the offer
            // allow it.
            val combinedData = if (this@OffersAdapter.rank.value != null) {
                preOrderObserver = OfferPreOrderObserver(this, this@OffersAdapter, item)
                d1_2.Y(rank, shop) { currentRank: Rank?, currentShop: Shop? ->
                    currentRank?.permissions?.preOrderAllowed == true
                            && currentShop?.permissions?.isPreOrderAllowed == true
                            && item.permissions?.preOrderAllowed == true
                            && currentRank?.name != null
                }
            } else {
                preOrderObserver = OfferPreOrderObserverAlt(this, this@OffersAdapter, item)
                d1_2.Y(rank, shop) { _: Rank?, currentShop: Shop? ->
                    currentShop?.permissions?.isPreOrderAllowed == true
                            && item.permissions?.preOrderAllowed == true
                }
            }
            // The holder, not the screen, is the owner, so the observation follows the row's own
            // lifecycle.
            combinedData.observe(this, preOrderObserver)
        }

        override fun unbind() {
            // The image request is cleared before super.unbind.
            imageRequest?.clear()
            super.unbind()
        }
    }
}
