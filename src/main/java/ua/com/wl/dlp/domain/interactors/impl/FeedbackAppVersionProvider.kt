/*
 * Builds the app version line for feedback by formatting a string resource from the interactor's
 * context with the given version as its argument.
 */
package ua.com.wl.dlp.domain.interactors.impl

import io.uployal.chilltime.R

internal class FeedbackAppVersionProvider(
    private val impl: ConsumerInteractorImpl,
    private val appVersion: String
): () -> String {
    override fun invoke(): String  {
        return java.lang.String.format(
            impl.context.getString(R.string.dlp_feedback_app_version),
            appVersion)
    }
}
