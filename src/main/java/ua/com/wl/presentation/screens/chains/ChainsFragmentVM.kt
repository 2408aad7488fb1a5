package ua.com.wl.presentation.screens.chains

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.shop.model.City
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.DeviceUtils.nullFlow

class ChainsFragmentVM protected constructor() : StatelessFragmentViewModel(null) {

    // region Data validation
    fun Flow<City?>.nativeCityId(): Flow<Int?> = map { city -> city?.cityId }

    // The shop source for a known city is never available here, so that branch throws.
    fun Flow<Int?>.chainShops(chainId: Int): Flow<Nothing> = flatMapLatest { cityId ->
        if (cityId != null) throw NullPointerException() else emptyFlow()
    }

    /**
     * Only a null city id yields the fallback flow, and flatMapLatest cancels the previous inner
     * flow on each new id.
     */
    fun Flow<Int?>.specialShops() = flatMapLatest { cityId ->
        if (cityId != null) throw NullPointerException() else nullFlow()
    }
    // endregion Data validation

    // region User actions
    suspend fun selectChain(position: Int) {
        // The chain request has no source here and always fails.
        val result: Result<Unit> = throw NullPointerException()
        result.onSuccess {
            throw NullPointerException()
        }
    }
    // endregion User actions
}
