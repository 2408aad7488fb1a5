/*
 * Keeps the map screen's shop list in step with a city filter. onCreate collects the repository's
 * city stream into filteredCityId, and every change of that property cancels the previous fetch
 * job and launches a new one. The new job loads and streams shops for that city, or looks up a
 * fallback city when the value is null. Work runs on the default dispatcher, so results reach
 * LiveData through postValue, and a mutex lets only one load-and-collect sequence hold the lock at
 * a time.
 */
package ua.com.wl.presentation.screens.establishments.map

import android.app.Application
import android.location.Location
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shop.model.City
import app.shop.model.Shop
import app.repository.SocialRepository
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.data.properties.Configurator
import ua.com.wl.utils.CoroutineDispatchers
import ua.com.wl.utils.DeviceUtils

class MapFragmentVM(
    application: Application,
    private val configurator: Configurator,
    private val shopsInteractor: SocialRepository
) : StatelessFragmentViewModel(application) {
    private var fetchJob: Job? = null
    /**
     * Assigning runs CityIdObserver; assigning an equal value starts no new fetch.
     */
    internal var filteredCityId: Int? by CityIdObserver()

    private val mutex: Mutex = Mutex()

    @JvmField
    val userLocation = MutableLiveData<Location>()
    @JvmField
    val chosenShop = MutableLiveData<Shop>()

    val shops = MutableLiveData<List<Shop>>()

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
            shopsInteractor.observeCities()
                .collect { city: City? ->
                    setFilteredCityId(city?.cityId)
                }
        }
    }

    fun findSelectedCity(cityId: Int?) {
        // Picks the loaded shop whose shopId equals the argument; the result is null when shops
        // are not loaded or none match.
        chosenShop.value = shops.value?.find { it.shopId == cityId }
    }

    fun setFilteredCityId(cityId: Int?) {
        filteredCityId = cityId
    }

    private fun clearShops() {
        chosenShop.postValue(null)
        shops.postValue(null)
    }

    private suspend fun collectShops(cityId: Int?) {
        shopsInteractor.observeSocialPosts(cityId, null, configurator.shopsFilter())
            .onCompletion {
                // Runs when collection ends or is cancelled by a new filter, so a shop chosen
                // under the old city is dropped.
                chosenShop.postValue(null)
            }
            .collect { list ->
                shops.postValue(list)
            }
    }

    private fun updateShops(cityId: Int?) {
        shopsInteractor.pagedSocialPosts(
            cityId, null, null, null, null,
            configurator.shopsFilter(),
            true,
            1,
            DeviceUtils.pagingConfigDefault()
        )
    }

    private suspend fun getShops(cityId: Int?) {
        // The collect below ends only when the flow completes or the job is cancelled, so the lock
        // is held for the whole subscription and a newer fetch waits here until the cancelled one
        // releases it.
        mutex.withLock {
            updateShops(cityId)
            collectShops(cityId)
        }
    }

    private inner class CityIdObserver : ObservableProperty<Int?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Int?,
            newValue: Int?
        ) {
            if (newValue != oldValue) {
                // Cancelling stops the old collect, which releases its mutex lock.
                fetchJob?.cancel()
                fetchJob = viewModelScope.launch(CoroutineDispatchers.defaultDispatcher) {
                    if (newValue != null) {
                        // -1 requests shops without a city filter
                        if (newValue == -1) {
                            getShops(null)
                        } else {
                            getShops(newValue)
                        }
                    } else {
                        // No city chosen: fall back to the current one, if any
                        val cId = shopsInteractor.fetchNativeCity().getOrNull()?.cityId
                        // Setting the fallback id re-enters afterChange, which cancels this job
                        // and starts a load; for example, null with native city 7 leads to
                        // getShops(7).
                        if (cId == null)
                            clearShops()
                        else
                            setFilteredCityId(cId)
                    }
                }
            }
        }
    }
}
