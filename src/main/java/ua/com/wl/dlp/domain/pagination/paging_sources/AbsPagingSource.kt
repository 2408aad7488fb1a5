package ua.com.wl.dlp.domain.pagination.paging_sources

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.response.Pagination
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.exceptions.pagination.NoElementsException

/**
 * maxPage of -1 means there is no upper page limit.
 */
abstract class AbsPagingSource<V : Any>(private val maxPage: Int = -1) : PagingSource<Int, V>(
) {

    /**
     * The default as the Java sources select it: bit 1 of defaultsMask gives maxPage -1.
     */
    constructor(maxPage: Int, defaultsMask: Int) : this(if (defaultsMask and 1 != 0) -1 else maxPage)
    /**
     * Returning the first page makes a refresh restart from the initial key instead of the current position (Paging
     * loads the next generation with this key, also for a refresh before the first page came; load takes no null key).
     */
    override fun getRefreshKey(
        state: PagingState<Int, V>
    ): Int? = 1

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, V> {
        return params.key?.let { pageNumber ->
            when (val result = fetchPage(pageNumber, params.loadSize)) {
                is Result.Success -> {
                    val page = result.value

                    // An empty page is reported as an error, not as an empty last page.
                    if (page.data.isEmpty()) {
                        LoadResult.Error(NoElementsException())
                    } else {

                        // For example, with maxPage 3 and nextPage 4 the key becomes null and
                        // paging stops.
                        val totalPageCount = page.nextPage

                        // No further key once the next page would go past maxPage
                        val nextPage = if (
                            maxPage == -1 ||
                            totalPageCount == null ||
                            maxPage >= totalPageCount
                        ) {
                            page.nextPage
                        } else null

                        // Paging only goes forward, so prevKey is always null.
                        LoadResult.Page(
                            data = page.data,
                            prevKey = null,
                            nextKey = nextPage
                        )
                    }
                }

                is Result.Failure -> LoadResult.Error(result.throwable)
            }
        } ?: LoadResult.Error(IllegalArgumentException("There is no valid page number"))
    }

    abstract suspend fun fetchPage(page: Int, pageSize: Int): Result<out Pagination<V>>
}
