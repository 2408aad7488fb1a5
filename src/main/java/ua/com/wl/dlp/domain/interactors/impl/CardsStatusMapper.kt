/*
 * Extracts the cards status from an item response; a null response gives null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import app.auth.response.CardsStatusResponse

internal val cardsStatusMapper: (ItemResponse<CardsStatusResponse>?) -> CardsStatusResponse? = {
    it?.results
}
