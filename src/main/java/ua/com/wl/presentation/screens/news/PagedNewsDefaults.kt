package ua.com.wl.presentation.screens.news

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.offers.Offer
import app.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

/**
 * The news feed of a city or of one shop, with no cap on the pages loaded (-1) and starting at
 * page 1: OrderRepository.pagedOrders with its default page arguments.
 */
internal fun OrderRepository.pagedOrdersDefault(
    cityId: Int? = null,
    shopId: Int? = null,
    config: PagingConfig
): Flow<PagingData<Offer>> = pagedOrders(cityId, shopId, -1, 1, config)
