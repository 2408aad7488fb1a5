/*
 * Gets the profile by running a new profile query on each call.
 */
package ua.com.wl.dlp.domain.interactors.impl

import profile.Profile

internal class FetchProfileAction(
    private val impl: ConsumerInteractorImpl
): suspend () -> Profile {
    override suspend fun invoke(): Profile = FetchProfileQuery(impl).invoke()
}
