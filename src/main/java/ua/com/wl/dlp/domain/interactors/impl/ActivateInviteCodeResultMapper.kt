/*
 * Unwraps the invite carried in an item response's results, giving null when the response is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import app.referral.InviteResponse

internal object ActivateInviteCodeResultMapper: (ItemResponse<InviteResponse>?) -> InviteResponse? {
    override fun invoke(response: ItemResponse<InviteResponse>?): InviteResponse? {
        return response?.results
    }
}
