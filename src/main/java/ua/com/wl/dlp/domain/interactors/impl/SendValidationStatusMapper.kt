/*
 * Maps the validation send status to a flag, false when null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ResponseStatus

internal val sendValidationStatusMapper: (ResponseStatus?) -> Boolean = {
    it?.isOk ?: false
}
