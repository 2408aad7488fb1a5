/*
 * Unwraps the refreshed token pair from an item response, or null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import app.auth.response.TokenResponse

internal val refreshTokenMapper: (ItemResponse<TokenResponse>?) -> TokenResponse? = {
    it?.results
}
