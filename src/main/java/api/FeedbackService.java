package api;

import jc.a_2;
import jc.f_2;
import jc.o;
import jc.s_2;

import feedbackrequest.FeedbackRequest;
import feedbackresult.FeedbackResult;
import kotlin.coroutines.Continuation;
import rank.RankTranslation;

import retrofit2.Response;

public interface FeedbackService {

	/**
	 * This is a v1 path. The reply is FeedbackResult directly, with no ItemResponse wrapper.
	 */
	@o("/api/mobile/v1/consumer/feedback/")
	Object sendFeedback(@a_2 FeedbackRequest body,
	                    Continuation<? super Response<FeedbackResult>> cont);

	/**
	 * locale fills a path segment, while ProfileService.getRanks sends language as a query value.
	 */
	@f_2("/api/mobile/v1/consumer/ranks/{id}/language/{locale}/")
	Object getRankTranslation(@s_2("id") int id, @s_2("locale") String locale,
	                          Continuation<? super Response<RankTranslation>> cont);

}
