/*
 * Writes server order data into the local database through the user DAO, running each operation in
 * one Room transaction so that the existence check, the load and the write happen together. A
 * rating response only patches the rate of an order that is already stored. A single detailed
 * order is upserted. A paged list is upserted order by order, and page 1 first clears all stored
 * orders, so loading page 1 after later pages wipes those pages.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import androidx.room.withTransaction
import checks.Check
import checks.DetailedCheck
import com.facebook.appevents.ml.d
import com.google.android.play.core.assetpacks.d1_2
import kotlinx.coroutines.e0_2
import api.response.Pagination
import rates.OrderRate
import ratings.OrderRating
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.db.userDao

class OrdersAssistant(
    private val database: UployalDatabase
) {

    /**
     * This is a getter, so it reads database.userDao on each use; the paged upsert also reaches
     * the same DAO directly.
     */
    private val orderDao get() = database.userDao

    suspend fun processOrderRateResponse(rateResponse: OrderRating) {
        database.withTransaction {
            // A response with no order or no order id ends the transaction without writing
            // anything.
            val orderId = rateResponse.order?.id ?: return@withTransaction

            // A rating for an order that is not stored locally is dropped, not inserted.
            if (orderDao.hasCart(orderId)) {
                val order = orderDao.loadCart(orderId)
                if (order != null) {
                    order.copy(
                        rate = OrderRate(rateResponse.rating, rateResponse.comment)
                    ).also {
                        // keep the locally stored state that copy() does not carry over
                        it.indexInResponse = order.indexInResponse
                    }.run { orderDao.updateCart(this) }
                }
            }
        }
    }

    suspend fun processOrderResponse(orderResponse: DetailedCheck) {
        database.withTransaction {
            // On update, e0_2.z receives the stored row; on insert, it receives null.
            if (orderDao.hasCart(orderResponse.id)) {
                orderDao.loadCart(orderResponse.id).also {
                    orderDao.updateCart(e0_2.z(orderResponse, it))
                }
            } else {
                orderDao.insertCart(e0_2.z(orderResponse, null))
            }
        }
    }

    suspend fun processOrdersResponse(pagedResponse: Pagination<Check>) {
        database.withTransaction {
            // Without a page number or a page size no order can be numbered, so the whole page is
            // skipped.
            val page = pagedResponse.pageNumber ?: return@withTransaction
            val pageSize = pagedResponse.pageSize ?: return@withTransaction

            // the first page replaces everything stored before
            if (page == 1) { orderDao.clearCarts() }

            // Each order gets a number from d.f, computed from the page, the page size and its
            // index within the page, such as (2, 20, 0).
            pagedResponse.data.forEachIndexed { index, order ->
                val number = d.f(page, pageSize, index)

                if (orderDao.hasCart(order.id)) {
                    val stored = database.userDao.loadCart(order.id)
                    orderDao.updateCart(
                        d1_2.w0(order, number, stored)
                    )
                } else {
                    orderDao.insertCart(d1_2.w0(order, number, null))
                }
            }
        }
    }
}
