/*
 * Unwraps the paginated products from a response wrapper. It returns null when the wrapper itself
 * is null, without throwing.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import api.response.Pagination
import app.offers2.ProductItem

internal object PromosOffersMapper: (ItemResponse<Pagination<ProductItem>>?) -> Pagination<ProductItem>? {

    override fun invoke(param: ItemResponse<Pagination<ProductItem>>?): Pagination<ProductItem>? = param?.results
}
