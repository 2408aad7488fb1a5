/*
 * Reports success only for a non-null status whose isOk is true; null yields false.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ResponseStatus

internal object SignOutStatusCheck: (ResponseStatus?) -> Boolean {
    override fun invoke(status: ResponseStatus?): Boolean {
        return status?.isOk ?: false
    }
}
