/*
 * Exposes the cart summary and the profile as LiveData and, from onCreate, follows the current
 * shop chosen under the configurator's two shop flags. Two collections of that shop flow run in
 * viewModelScope, and both pass each shop's id, or null when there is no shop, to the cart count.
 * The second one also sends the Root and SelectShop routes when the flow starts with no shop.
 * fetchProfile and selectShop are suspend calls for the activity to make.
 */
package ua.com.wl.presentation.screens.main

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.ml.d
import kotlinx.coroutines.launch
import liveevent.LiveEvent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import profile.Profile
import app.repository.CartRepository
import app.repository.ProfileRepository
import app.repository.SocialRepository
import ua.com.wl.archetype.mvvm.view.activity.StatelessActivityViewModel
import ua.com.wl.data.properties.Configurator

class MainActivityVM(
    application: Application,
    @JvmField val configurator: Configurator,
    private val cartInteractor: CartRepository,
    private val shopsInteractor: SocialRepository,
    private val consumerInteractor: ProfileRepository
) : StatelessActivityViewModel(application) {

    @JvmField val cartStatus = cartInteractor.observeCartSummary()
        .asLiveData(d.s(this))

    @JvmField val profile = consumerInteractor.observeProfile()
        .asLiveData(d.s(this))

    /** Where the main screen goes next (MainRoute.Root: the home tab's start). */
    val navigationEventsLiveData = LiveEvent<MainRoute>()

    /** The shop selector is to be opened. */
    val selectShopEvents = LiveEvent<MainRoute.SelectShop>()

    override fun onCreate(owner: LifecycleOwner) {

        // This collection runs apart from the navigation one below and feeds every shop value,
        // null included, to the cart count.
        shopsInteractor.observeCurrentShop(configurator.isPrimaryShopFlag(), configurator.isSecondaryShopFlag())
            .onEach {
                val shopId = it?.shopId
                cartInteractor.setCartCount(shopId)
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            shopsInteractor.observeCurrentShop(configurator.isPrimaryShopFlag(), configurator.isSecondaryShopFlag())
                .onEach {
                    val shopId = it?.shopId
                    cartInteractor.setCartCount(shopId)
                }
                // Only the first value and a change from no shop to a shop pass through
                .distinctUntilChanged { old, new -> old != null || new == null }
                .collectLatest {
                    // So the routes are sent only when the first value carries no shop id.
                    if (it?.shopId == null) {
                        val event = MainRoute.Root
                        // Emitters are only updated on the main thread
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            // Root is set before SelectShop, and off the main thread neither is
                            // set.
                            navigationEventsLiveData.setValue(event)
                            selectShopEvents.setValue(MainRoute.SelectShop)
                        }
                    }
                }
        }
    }

    suspend fun fetchProfile(): Profile? {
        val profile = consumerInteractor.getProfileSummary()
        // Callers must handle a null profile.
        return profile.getOrNull()
    }

    suspend fun selectShop(shopId: Int) {
        // The stats are fetched first, so if this call throws, the shop is never marked current;
        // the flags passed match those observed in onCreate.
        shopsInteractor.getSocialStats(shopId)
        shopsInteractor.markShopAsCurrent(
            shopId,
            configurator.isPrimaryShopFlag(),
            configurator.isSecondaryShopFlag()
        )
    }

}
