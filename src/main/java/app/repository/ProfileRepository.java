/*
 * Declares profile operations whose implementations publish DomainEvent. Suspend calls resume with
 * BusinessInfoResponse, ProfileResponse, QrCodeResponse, Profile, RankItem (looked up by a String
 * id) or Rank. Other suspend calls send a ProfileRequest or an InviteRequest, or page through
 * ConsumerReferralsResponse or RankItem results. Three Flow streams watch the Profile, the stored
 * BusinessData and the Rank, and pagedProfileItems streams referral pages.
 */
package app.repository;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.business.BusinessInfoResponse;
import app.profile.ProfileResponse;
import events.DomainEvent;
import app.api.invite.InviteRequest;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import api.response.Pagination;
import profile.Profile;
import app.result.FeedbackResult;
import app.data.profile.ProfileRequest;
import rank.RankItem;
import app.profile.QrCodeResponse;
import app.rank.Rank;
import app.referral.ConsumerReferralsResponse;
import app.referral.InviteResponse;
import ua.com.wl.dlp.data.store.proto.BusinessData;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher;

public interface ProfileRepository extends EventPublisher<DomainEvent> {

    public Object getProfileSettings(Continuation<? super Result<BusinessInfoResponse>> continuation);

    public Object getProfileStats(Continuation<? super Result<ProfileResponse>> continuation);

    public Object getPrivacySettings(Continuation<? super Result<QrCodeResponse>> continuation);

    /**
     * Takes the names, email, subscription flag and birth date as separate values rather than a
     * request object, and yields FeedbackResult. saveProfileSettings instead takes a
     * ProfileRequest and yields ProfileResponse.
     */
    public Object updateProfileDetails(String firstName, String lastName, String email, boolean subscribed, String birthDate,
            Continuation<? super Result<FeedbackResult>> continuation);

    public Flow<Profile> observeProfile();

    /**
     * Emits BusinessData from the data store proto package rather than a response or model type.
     */
    public Flow<BusinessData> observeProfileStore();

    public Flow<Rank> observeNotifications();

    public Object saveProfileSettings(ProfileRequest profileRequest, Continuation<? super Result<ProfileResponse>> continuation);

    public Object getProfileSummary(Continuation<? super Result<Profile>> continuation);

    public Object getProfile(String id, Continuation<? super Result<RankItem>> continuation);

    public Object getNotifications(Continuation<? super Result<Rank>> continuation);

    public Object uploadAvatar(InviteRequest inviteRequest, Continuation<? super Result<InviteResponse>> continuation);

    /**
     * Streams the same ConsumerReferralsResponse items that getProfileList returns one page at a
     * time.
     */
    public Flow<PagingData<ConsumerReferralsResponse>> pagedProfileItems(int businessUnit, int valid, PagingConfig offerReceived);

    public Object getProfileList(int page, int pageSize, Continuation<? super Result<? extends Pagination<ConsumerReferralsResponse>>> continuation);

    /**
     * Each call returns at most one page of RankItem for the query.
     */
    public Object searchProfiles(String query, Continuation<? super Result<? extends Pagination<RankItem>>> continuation);
}
