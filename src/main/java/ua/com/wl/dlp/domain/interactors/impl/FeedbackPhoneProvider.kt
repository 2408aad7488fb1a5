/*
 * Picks the given phone, or else the profile's phone; null when both are missing.
 */
package ua.com.wl.dlp.domain.interactors.impl

import profile.Profile

internal class FeedbackPhoneProvider(private val phone: String?, private val profile: Profile?): () -> String? {
    override fun invoke(): String? = phone ?: profile?.phone
}
