/*
 * Unwraps the sign-in payload from an item response, or null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import app.auth.response.SignResponse

internal val signInResponseMapper: (ItemResponse<SignResponse>?) -> SignResponse? = {
    it?.results
}
