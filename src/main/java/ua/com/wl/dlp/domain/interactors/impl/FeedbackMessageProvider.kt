/*
 * Returns the stored feedback message unchanged, null included.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal class FeedbackMessageProvider(private val message: String?): () -> String? {
    override fun invoke(): String? = message
}
