package mediator

import androidx.paging.ExperimentalPagingApi
import api.response.Pagination
import app.shop.model.Shop
import items.ShopPageItemDto
import shops.ShopPageDto
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator
import ua.com.wl.dlp.domain.pagination.remote_mediators.CacheConfig

/**
 * Loads shop pages with the given filters from the API into the shops table (the interactor
 * stores each page); the next page is kept in the paging keys under the shops key.
 */
@OptIn(ExperimentalPagingApi::class)
internal class ShopsRemoteMediator(
    initialKey: Int,
    private val cityId: Int?,
    private val chainId: Int?,
    private val orderBy: String?,
    private val query: String?,
    private val geoPosition: String?,
    private val isPending: Boolean,
    private val onlyUpdate: Boolean,
    private val repository: ShopsInteractorImpl,
    private val pagingKeysStore: PagingKeysDataStore
) : AbsRemoteMediator<Pagination<ShopPageDto<ShopPageItemDto>>, ShopPageDto<ShopPageItemDto>, Shop>(
    initialKey, -1, CacheConfig(false)
) {

    override suspend fun fetchPage(page: Int, pageSize: Int): Result<Pagination<ShopPageDto<ShopPageItemDto>>> =
        repository.searchSocialPosts(cityId, chainId, isPending, page, pageSize, orderBy, query, geoPosition, onlyUpdate)
            .map { it ?: throw NoElementsException() }

    override suspend fun getSavedPage(): Int =
        pagingKeysStore.pagingKeys.getKeysOrDefault(PAGING_KEY, 0)

    override suspend fun saveKey(nextPage: Int) {
        pagingKeysStore.pagingKeys = pagingKeysStore.pagingKeys.toBuilder().putKeys(PAGING_KEY, nextPage).build()
    }

    override suspend fun deleteKey() {
        pagingKeysStore.pagingKeys = pagingKeysStore.pagingKeys.toBuilder().removeKeys(PAGING_KEY).build()
    }

    private companion object {
        /**
         * Keys of whole lists are below zero, so they never meet the rubric ids kept in the same map.
         */
        const val PAGING_KEY = -2
    }
}
