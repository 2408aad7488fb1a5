/*
 * Sends one prepared feedback request through the interactor's feedback service as a suspend call
 * that returns the raw Retrofit response.
 */
package ua.com.wl.dlp.domain.interactors.impl

import app.feedback.FeedbackRequest
import app.result.FeedbackResult
import retrofit2.Response

internal class FeedbackSendAction(
    private val impl: ConsumerInteractorImpl,
    private val request: FeedbackRequest
): suspend () -> Response<FeedbackResult> {
    override suspend fun invoke(): Response<FeedbackResult> = impl.feedbackService.sendFeedback(request)
}
