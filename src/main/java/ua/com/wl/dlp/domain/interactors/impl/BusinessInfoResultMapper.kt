/*
 * Unwraps the business info carried in an item response's results, and passes null through when no
 * response arrived.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import app.business.BusinessInfoResponse

internal object BusinessInfoResultMapper: (ItemResponse<BusinessInfoResponse>?) -> BusinessInfoResponse? {
    override fun invoke(response: ItemResponse<BusinessInfoResponse>?): BusinessInfoResponse? {
        return response?.results
    }
}
