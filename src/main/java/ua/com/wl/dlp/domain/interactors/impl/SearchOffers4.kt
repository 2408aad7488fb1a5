/*
 * Saves a page of search results through the offers assistant under the SEARCH destination. A null
 * page is skipped, and nothing is saved.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.offers2.ProductItem
import api.response.Pagination
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal class SearchOffers4(val offersInteractorImpl: OffersInteractorImpl) {

    suspend operator fun invoke(page: Pagination<ProductItem>?) {

        page?.let {
            offersInteractorImpl.offersAssistant.saveOffers(destination = OffersDestination.SEARCH, page = it)
        }
    }

}
