/*
 * Each call to invoke fetches one page of promo products from the offers API. The request is
 * filtered by the stored city id and by the shop and chain ids that source derives from sourceId.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import api.response.Pagination
import app.offers2.ProductItem
import retrofit2.Response
import ua.com.wl.dlp.domain.interactors.OffersSource

internal class PromosOffersRequest(
    private val interactor: OffersInteractorImpl,
    private val source: OffersSource,
    private val sourceId: Int?,
    private val pageNumber: Int,
    private val countPerPage: Int
) {

    suspend operator fun invoke(): Response<ItemResponse<Pagination<ProductItem>>> {
        // promo is always true here, while page and count come straight from the constructor
        // arguments.
        return interactor.offersApi.getOffers(
            interactor.loadCityId(), source.shopId(sourceId), chainId = source.chainId(sourceId), promo = true, page = pageNumber,  count = countPerPage
        )
    }
}
