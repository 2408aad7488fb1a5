/*
 * Unwraps the item response to its auth results; a null response yields null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import app.auth.response.AuthResponse

internal val authResponseMapper: (ItemResponse<AuthResponse>?) -> AuthResponse? = {
    it?.results
}
