/*
 * Passes a non-null invite response to the shared interactor's profile assistant for processing
 * and ignores a null one.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.referral.InviteResponse

internal class ActivateInviteCodeProcessor(
    private val impl: ConsumerInteractorImpl
): suspend (InviteResponse?) -> Unit {
    override suspend fun invoke(response: InviteResponse?) {
        response?.let { impl.profileAssistant.processInviteResponse(it) }
    }
}
