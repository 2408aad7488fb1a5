/*
 * Serves news articles through an order-repository interface: a paged flow backed by
 * NewsPagingSource, fetches of one article or one page from the news API wrapped in execute, and a
 * call that records an article view. When recording a view yields a transaction, BalanceAssistant
 * processes it and reports balance events through its callback. That callback feeds a channel that
 * callers read through asFlow. The city for paging is resolved once, before the Pager exists, so
 * every paging source the factory creates shares it.
 */
package ua.com.wl.dlp.domain.interactors.impl

import android.content.Context
import androidx.core.os.bundleOf
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import api.NewsService
import api.response.Pagination
import app.api.error.ApiErrorConverter
import app.offers.Offer
import app.offers.ViewOffer
import events.BalanceEvent
import events.DomainEvent
import app.repository.OrderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import paging.NewsPagingSource
import transactions.AccountingTransaction
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.ChannelEventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.BalanceAssistant
import bindings.ShopBindingAdapters
import ua.com.wl.dlp.data.db.cartDao

class NewsFeedInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    private val context: Context,
    private val newsApi: NewsService,
    private val database: UployalDatabase
) : UseCase(apiErrorConverter), OrderRepository, EventPublisher<BalanceEvent> {

    lateinit var eventsCenter: EventsCenter<DomainEvent>

    /**
     * Shared between the balanceAssistant callback, which sends into it, and asFlow, which exposes
     * it to collectors.
     */
    private val balanceEvents = ChannelEventPublisher<BalanceEvent>()
    /**
     * The lambda runs for each balance event that BalanceAssistant reports, so publishing and
     * broadcasting happen in one place.
     */
    private val balanceAssistant =
        BalanceAssistant(database) { el ->
            try {
                balanceEvents.send(el)
            } finally {
                // The new balance is broadcast even if publishing the event failed
                if (el is BalanceEvent.Changed) {
                    ShopBindingAdapters.sendBroadcast(
                        context, "ua.com.wl.dlp.BONUSES_BALANCE",
                        bundleOf("DLP_BONUSES_BALANCE_VALUE" to el.balance)
                    )
                }
            }
        }

    override fun pagedOrders(
        cityId: Int?, shopId: Int?, pagesCount: Int, initialPage: Int, pagingConfig: PagingConfig
    ): Flow<PagingData<Offer>> {
        // Falls back to the city stored in the database
        val city = cityId ?: runBlocking {
            // Blocks the calling thread until the read finishes. If no cityId is passed and the
            // cart table has no row, the city stays null.
            database.withTransaction { database.cartDao.getFirst()?.cityId }
        }
        // The factory builds a fresh NewsPagingSource on each invalidation, handing it this
        // interactor along with the city resolved above.
        return Pager(
            config = pagingConfig, initialKey = initialPage,
            pagingSourceFactory = {
                NewsPagingSource(pagesCount, city, shopId, this)
            }

        ).flow
    }

    override suspend fun getOrder(articleId: Int): Result<ViewOffer?> =
        execute({ newsApi.getNewsArticle(articleId) }, null).map { it?.results }


    override suspend fun getOrderPage(
        cityId: Int?, shopId: Int?, pageNumber: Int, countPerPage: Int
    ): Result<Pagination<Offer>?> =
        execute({ newsApi.getNews(cityId, shopId, pageNumber, countPerPage) })
            .map { it?.results }

    override suspend fun cancelOrder(articleId: Int): Result<AccountingTransaction?> =
        execute({ newsApi.recordNewsView(articleId) }, null)
            .map { it?.results }
            .onSuccess { if (it != null) balanceAssistant.processBalanceChangeResponse(it) }


    override fun asFlow(): Flow<BalanceEvent> = balanceEvents.asFlow()
}
