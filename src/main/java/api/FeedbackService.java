/*
 * Posts consumer feedback and fetches a rank's text for one locale; both answers come back as the
 * bare type, without an ItemResponse wrapper.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import app.feedback.FeedbackRequest;
import app.result.FeedbackResult;
import kotlin.coroutines.Continuation;
import rank.RankItem;

import retrofit2.Response;

public interface FeedbackService {

	@POST("/api/mobile/v1/consumer/feedback/")
	Object sendFeedback(@Body FeedbackRequest body,
	                    Continuation<? super Response<FeedbackResult>> cont);

	/**
	 * The locale string becomes a path segment, which Retrofit URL-encodes by default, so
	 * characters such as a slash cannot split the path.
	 */
	@GET("/api/mobile/v1/consumer/ranks/{id}/language/{locale}/")
	Object getRankTranslation(@Path("id") int id, @Path("locale") String locale,
	                          Continuation<? super Response<RankItem>> cont);

}
