package api;

import jc.a_2;
import jc.f_2;
import jc.k_2;
import jc.n;
import jc.o;
import jc.t_2;

import api.response.ItemResponse;
import api.response.ListResponse;
import api.response.Pagination;
import app.business.BusinessInfoResponse;
import app.profile.ProfileResponse;
import app.profile.QrCodeResponse;
import app.referral.ConsumerReferralsResponse;
import app.referral.InviteResponse;
import app.api.invite.InviteRequest;
import app.data.profile.ProfileRequest;
import kotlin.coroutines.Continuation;
import rank.RankTranslation;

import retrofit2.Response;

/**
 * Profile-related network calls.
 */
public interface ProfileService {

	/**
	 * This is a paged list of referrals. page and pageSize may be null.
	 */
	@f_2("/api/mobile/v2/consumer/referral/")
	Object getReferrals(@t_2("page") Integer page,
	                    @t_2("page_size") Integer pageSize,
	                    Continuation<? super Response<ItemResponse<Pagination<ConsumerReferralsResponse>>>> cont);

	/**
	 * The only call in this interface with the "Unauthorized: permit" marker.
	 */
	@k_2("Unauthorized: permit")
	@f_2("/api/mobile/v2/business/info/")
	Object getBusinessInfo(Continuation<? super Response<ItemResponse<BusinessInfoResponse>>> cont);

	/**
	 * updateProfile uses the same path and returns the same ItemResponse<ProfileResponse>.
	 */
	@f_2("/api/mobile/v2/consumer/profile/")
	Object getProfile(Continuation<? super Response<ItemResponse<ProfileResponse>>> cont);

	@f_2("/api/mobile/v2/consumer/qr-code/")
	Object getQrCode(Continuation<? super Response<ItemResponse<QrCodeResponse>>> cont);

	@o("/api/mobile/v2/consumer/refer-lead/")
	Object referLead(@a_2 InviteRequest body,
	                 Continuation<? super Response<ItemResponse<InviteResponse>>> cont);

	/**
	 * Returns Pagination directly, not inside ItemResponse, and takes no page arguments.
	 */
	@f_2("/api/mobile/v2/rank/")
	Object getRanks(@t_2("language") String language,
	                Continuation<? super Response<Pagination<RankTranslation>>> cont);

	/**
	 * The element type is Object, so callers receive untyped items.
	 */
	@f_2("/api/mobile/v2/consumer/group/")
	Object getGroup(Continuation<? super Response<ListResponse<Object>>> cont);

	/**
	 * The reply has the same shape as getProfile.
	 */
	@n("/api/mobile/v2/consumer/profile/")
	Object updateProfile(@a_2 ProfileRequest body,
	                     Continuation<? super Response<ItemResponse<ProfileResponse>>> cont);
}
