/*
 * Fills a feedback request builder from the user's input, preferring passed-in phone and email
 * over the profile's. Each provider resolves one field, and the app version is formatted through a
 * string resource. The callback choice becomes localized agree or disagree text that is appended
 * to the message, so "Hi" becomes "Hi", a blank line, then that text.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.feedback.FeedbackRequest
import io.uployal.chilltime.R
import profile.Profile

internal class FeedbackRequestConfigurer(
    private val callback: Boolean,
    private val impl: ConsumerInteractorImpl,
    private val phone: String?,
    private val profile: Profile?,
    private val email: String?,
    private val message: String?,
    private val appVersion: String
): (
    (FeedbackRequest.Builder) -> Unit
) {
    override fun invoke(feedbackRequest: FeedbackRequest.Builder) {
        // If the message is null, this text goes unused and the builder's message is set to null.
        val callbackText = (
            if (callback) impl.context.getString(R.string.dlp_feedback_callback_agree)
            else impl.context.getString(R.string.dlp_feedback_callback_disagree)
        )
        feedbackRequest.apply {
            // The qualified names are needed because, inside apply, plain phone and email would
            // resolve to the builder's own properties.
            phone = FeedbackPhoneProvider(this@FeedbackRequestConfigurer.phone, profile)()
            email = FeedbackEmailProvider(this@FeedbackRequestConfigurer.email, profile)()
            // The callback choice goes with the message, after a blank line.
            message = FeedbackMessageProvider(this@FeedbackRequestConfigurer.message)()?.let { "$it\n\n$callbackText" }
            appVersion = FeedbackAppVersionProvider(
                this@FeedbackRequestConfigurer.impl,
                this@FeedbackRequestConfigurer.appVersion)()
        }
    }
}
