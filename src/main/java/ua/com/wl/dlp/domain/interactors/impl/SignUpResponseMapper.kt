/*
 * Unwraps the sign-up item response to its results payload; a null response maps to null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse

import app.auth.response.SignResponse

internal object SignUpResponseMapper : (ItemResponse<SignResponse>?) -> SignResponse?{
    override fun invoke(response: ItemResponse<SignResponse>?): SignResponse? {
        return response?.results
    }
}
