/*
 * Loads numbered pages from the network for Paging and keeps the next page number in storage that
 * each subclass provides. A REFRESH starts at minPage, a PREPEND finishes at once, and an APPEND
 * resumes from getSavedPage. A page outside the configured range ends pagination. When the
 * database cache is on, isLoadingNeeded can skip the fetch. After a non-empty page, the next page
 * number is saved, or cleared when there is none.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import api.response.Pagination
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

@OptIn(ExperimentalPagingApi::class)
abstract class AbsRemoteMediator<P : Pagination<R>, R : Any, V : Any>(
    private val minPage: Int,
    private val maxPage: Int = -1,
    private val cacheConfig: CacheConfig = CacheConfig(false),
) : RemoteMediator<Int, V>() {

    /**
     * The defaults as the Java mediators select them: bit 2 of defaultsMask gives maxPage -1, bit 4
     * (or a null cacheConfig) a cacheConfig without the database cache.
     */
    constructor(minPage: Int, maxPage: Int, cacheConfig: CacheConfig?, defaultsMask: Int) : this(
        minPage,
        if (defaultsMask and 2 != 0) -1 else maxPage,
        if (defaultsMask and 4 != 0 || cacheConfig == null) CacheConfig(false) else cacheConfig
    )

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, V>
    ): MediatorResult {

        val page = when (loadType) {
            LoadType.REFRESH -> minPage
            // Pages only move forward from minPage, so a prepend is reported as finished without
            // making a request.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> getSavedPage()
        }

        // A page out of range ends pagination: with minPage 1 and maxPage 3, a saved page 4 stops
        // here, while a maxPage of -1 drops the upper check.
        if (page < minPage || (!isUnbounded() && maxPage < page))
            return MediatorResult.Success(
                endOfPaginationReached = true
            )

        val pageSize = state.config.pageSize

        // With the database cache on, a page the subclass reports as already cached is not
        // fetched, and the saved key stays as it is.
        if (cacheConfig.useDbCache && !isLoadingNeeded(page, pageSize))
            return MediatorResult.Success(
                endOfPaginationReached = false
            )

        return when (val result = fetchPage(page, pageSize)) {

            is Result.Failure -> {
                MediatorResult.Error(result.throwable)
            }

            is Result.Success -> {
                val data = result.value

                // An empty page is an error rather than the end; the end comes only from a null
                // nextPage.
                if (data.data.isEmpty())
                    return MediatorResult.Error(NoElementsException())

                val isEndOfPagination = data.nextPage?.let { nextPage ->
                    saveKey(nextPage)
                    false
                } ?: kotlin.run {
                    deleteKey()
                    true
                }

                MediatorResult.Success(
                    endOfPaginationReached = isEndOfPagination
                )
            }
        }
    }

    protected abstract suspend fun fetchPage(page: Int, pageSize: Int): Result<P>

    protected open suspend fun isLoadingNeeded(page: Int, pageSize: Int) = true

    protected abstract suspend fun getSavedPage(): Int

    protected abstract suspend fun saveKey(nextPage: Int)

    protected abstract suspend fun deleteKey()

    protected fun isUnbounded(): Boolean = maxPage == -1
}
