/*
 * Hands a fetched page of products to the offers assistant, which saves it under the PROMOS
 * destination. A null page is skipped and nothing is saved.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.Pagination
import app.offers2.ProductItem
import ua.com.wl.dlp.domain.interactors.impl.assistants.OffersDestination

internal class PromosOffersSave(private val interactor: OffersInteractorImpl) {

    suspend operator fun invoke(page: Pagination<ProductItem>?) {
        page?.let { interactor.offersAssistant.saveOffers(destination = OffersDestination.PROMOS, page = it) }
    }
}
