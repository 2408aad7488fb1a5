/*
 * Unwraps the paginated products from a response wrapper and returns null for a null wrapper. The
 * code is the same as in PromosOffersMapper.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import api.response.Pagination
import app.offers2.ProductItem

internal object SearchOffersMapper: (ItemResponse<Pagination<ProductItem>>?) -> Pagination<ProductItem>? {

    override fun invoke(param: ItemResponse<Pagination<ProductItem>>?): Pagination<ProductItem>? {
        return param?.results
    }
}
