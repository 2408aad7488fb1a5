package interactors

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import api.response.Pagination
import app.shop.model.City
import cities.CityDto
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

/**
 * Cities: paged from the API into the local table, and read back from it.
 */
interface CitiesChainsInteractor {

    fun citiesPagingFlow(pageNumber: Int, pagingConfig: PagingConfig): Flow<PagingData<City>>

    fun observeCities(): Flow<City?>

    suspend fun loadCities(pageNumber: Int, countPerPage: Int): Result<Pagination<CityDto>?>

    suspend fun fetchCities(): Result<List<City>?>

    suspend fun fetchNativeCity(): Result<City?>
}
