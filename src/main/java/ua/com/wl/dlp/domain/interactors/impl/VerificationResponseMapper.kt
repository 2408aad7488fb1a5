/*
 * Unwraps the verification item response to its token results; a null response maps to null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse

import app.auth.response.TokenResponse

internal object VerificationResponseMapper : (ItemResponse<TokenResponse>?) -> TokenResponse? {
    override fun invoke(response: ItemResponse<TokenResponse>?): TokenResponse? {
        return response?.results
    }
}
