/*
 * Returns the profile given by the profile DAO's getFirst, suspending until it is read.
 */
package ua.com.wl.dlp.domain.interactors.impl

import profile.Profile

internal class FetchProfileQuery(
    private val impl: ConsumerInteractorImpl
): suspend () -> Profile {
    override suspend fun invoke(): Profile = impl.profileDao.getFirst()
}
