/*
 * Fills a LiveData builder with sign-up cities: the request runs on the default dispatcher, and a
 * successful page's data is emitted as the list.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import androidx.lifecycle.LiveDataScope
import api.response.Pagination
import cities.CityDto as City
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.CoroutineDispatchers
import kotlinx.coroutines.withContext

// The page number is left to the interactor's default.
internal suspend fun SignUpFragmentVM.requestCities(): Result<Pagination<City>?> {
    return shopsInteractor.loadCities(1, 128)
}

internal suspend fun LiveDataScope<List<City>>.emitCities(response: Pagination<City>?) {
    // A null page becomes an empty list, so a successful load always emits a list.
    if (response == null) emit(value = listOf()) else emit(value = response.data)
}

internal suspend fun LiveDataScope<List<City>>.loadCities(vm: SignUpFragmentVM) {
    // Only onSuccess emits, so after a failure the LiveData keeps its previous value or stays
    // unset.
    withContext(context = CoroutineDispatchers.defaultDispatcher) { vm.requestCities() }.onSuccess { emitCities(response = it) }
}
