/*
 * Unwraps the paginated rubrics from a response wrapper. A null wrapper gives null instead of
 * throwing.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import api.response.Pagination
import app.offers2.OffersRubric

internal object RubricsMapper: (ItemResponse<Pagination<OffersRubric>>?) -> Pagination<OffersRubric>? {

    override fun invoke(param: ItemResponse<Pagination<OffersRubric>>?): Pagination<OffersRubric>? {
        return param?.results
    }
}
