/*
 * Covers the consumer profile: reading it and updating it by PATCH, its QR code, referrals and
 * invitations, the rank list, the group and the business info.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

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
import rank.RankItem;

import retrofit2.Response;

/**
 * Profile-related network calls.
 */
public interface ProfileService {

	@GET("/api/mobile/v2/consumer/referral/")
	Object getReferrals(@Query("page") Integer page,
	                    @Query("page_size") Integer pageSize,
	                    Continuation<? super Response<ItemResponse<Pagination<ConsumerReferralsResponse>>>> cont);

	/**
	 * The only call in this interface that carries the Unauthorized: permit header.
	 */
	@Headers("Unauthorized: permit")
	@GET("/api/mobile/v2/business/info/")
	Object getBusinessInfo(Continuation<? super Response<ItemResponse<BusinessInfoResponse>>> cont);

	@GET("/api/mobile/v2/consumer/profile/")
	Object getProfile(Continuation<? super Response<ItemResponse<ProfileResponse>>> cont);

	@GET("/api/mobile/v2/consumer/qr-code/")
	Object getQrCode(Continuation<? super Response<ItemResponse<QrCodeResponse>>> cont);

	/**
	 * Posts an InviteRequest and returns an InviteResponse inside ItemResponse.
	 */
	@POST("/api/mobile/v2/consumer/refer-lead/")
	Object referLead(@Body InviteRequest body,
	                 Continuation<? super Response<ItemResponse<InviteResponse>>> cont);

	/**
	 * Unlike the other calls here, the body is a Pagination directly, not wrapped in ItemResponse.
	 */
	@GET("/api/mobile/v2/rank/")
	Object getRanks(@Query("language") String language,
	                Continuation<? super Response<Pagination<RankItem>>> cont);

	/**
	 * The list items are typed only as Object, so callers receive whatever the converter produces
	 * for each element.
	 */
	@GET("/api/mobile/v2/consumer/group/")
	Object getGroup(Continuation<? super Response<ListResponse<Object>>> cont);

	/**
	 * Sends a ProfileRequest by PATCH and answers with the same ProfileResponse shape that
	 * getProfile reads.
	 */
	@PATCH("/api/mobile/v2/consumer/profile/")
	Object updateProfile(@Body ProfileRequest body,
	                     Continuation<? super Response<ItemResponse<ProfileResponse>>> cont);
}
