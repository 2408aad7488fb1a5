/*
 * Picks the given email, or else the profile's email; null when both are missing.
 */
package ua.com.wl.dlp.domain.interactors.impl

import profile.Profile

internal class FeedbackEmailProvider(private val email: String?, private val profile: Profile?): () -> String? {
    override fun invoke(): String? = email ?: profile?.email
}
