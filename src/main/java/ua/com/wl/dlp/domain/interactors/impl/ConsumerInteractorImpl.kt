/*
 * Serves profile, rank, business-info, referral and feedback operations. Remote calls go through
 * the profile and feedback services using UseCase's execute helpers, and local reads use Room DAOs
 * through executeDb. After a successful network result, the data is handed to ProfileAssistant or
 * RankAssistant, which write it to the database and emit events. Those events travel through a
 * single channel publisher that subscribers read from asFlow. The observe methods return DAO or
 * data-store flows directly, while the fetch methods return Result values.
 */
package ua.com.wl.dlp.domain.interactors.impl

import bindings.ShopBindingAdapters
import android.content.Context
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import app.business.BusinessInfoResponse
import com.facebook.appevents.ml.e_2
import app.profile.ProfileResponse
import app.profile.QrCodeResponse
import app.shop.dao.ConfigDao
import app.api.error.ApiErrorConverter
import events.BalanceEvent
import events.DomainEvent
import events.ProfileEvent
import events.ProfileEvents
import app.feedback.FeedbackRequest
import app.result.FeedbackResult as FeedbackResponse
import app.repository.ProfileRepository
import app.api.invite.InviteRequest
import kotlinx.coroutines.flow.Flow
import profile.Profile
import app.data.profile.ProfileRequest
import app.rank.Rank
import rank.RankItem
import app.paging.ConsumerReferralsPagingSource
import app.referral.ConsumerReferralsResponse
import app.referral.InviteResponse
import api.response.Pagination
import api.FeedbackService
import api.ProfileService
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.publisher.ChannelEventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter
import ua.com.wl.dlp.domain.interactors.impl.assistants.ProfileAssistant
import ua.com.wl.dlp.domain.interactors.impl.assistants.RankAssistant
import ua.com.wl.dlp.data.db.configDao

class ConsumerInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    internal val context: Context,
    internal val feedbackService: FeedbackService,
    private val api: ProfileService,
    private val database: UployalDatabase,
    private val businessDataStore: BusinessDataStore
) : UseCase(apiErrorConverter), ProfileRepository, EventPublisher<DomainEvent> {

    /**
     * This is assigned from outside after construction, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<DomainEvent>

    /**
     * Both assistants publish into this one publisher, so profile, balance and rank events all
     * reach subscribers of asFlow on the same stream.
     */
    private val eventPublisher = ChannelEventPublisher<ProfileEvent>()

    private val rankAssistant = RankAssistant(database) { event ->
        eventPublisher.publish(event)
    }

    internal val profileAssistant = ProfileAssistant(database) { event ->
        try {
            eventPublisher.publish(event)
        } finally {
            // The new bonus balance is handed on even when publishing the event fails
            if (event is BalanceEvent.Bonuses) {
                // Only bonus balance events cause this broadcast, and it carries the new balance
                // paired with the DLP_BONUSES_BALANCE_VALUE key.
                ShopBindingAdapters.sendBroadcast(
                    context,
                    "ua.com.wl.dlp.BONUSES_BALANCE",
                    e_2.e(Pair("DLP_BONUSES_BALANCE_VALUE", event.balance))
                )
            }
        }
    }

    override fun observeProfileStore(): Flow<BusinessData> {
        return businessDataStore.businessInfoFlow()
    }

    override fun observeNotifications(): Flow<Rank> = configDao().observeLatest()

    /**
     * The current rank is read inside executeDb's query block, and the action receives that
     * block's scope as its argument.
     */
    override suspend fun getNotifications(): Result<Rank> = executeDb(database) {
        query { FetchCurrentRankAction(this)() }
    }

    override fun observeProfile(): Flow<Profile> = configDao().observeAll()

    override suspend fun getProfileSummary(): Result<Profile> = executeDb(database) {
        query { FetchProfileAction(this)() }
    }

    override fun asFlow(): Flow<DomainEvent> = eventPublisher.asFlow()

    /**
     * Each call asks the database for the DAO, and profileDao goes through this method too.
     */
    fun configDao(): ConfigDao = database.configDao()

    /**
     * The profile and rank DAO, as the query helpers reach it.
     */
    internal val profileDao: ConfigDao
        get() = configDao()

    override fun pagedProfileItems(
        countPerPage: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<ConsumerReferralsResponse>> {
        // Paging calls this factory again after every invalidation, because a PagingSource cannot
        // be reused once invalidated; initialPage serves as the first load key.
        return Pager(pagingConfig, initialPage) {
            ConsumerReferralsPagingSourceFactory(countPerPage, this)()
        }.flow
    }

    /**
     * The server's updated profile is unwrapped from the response and passed to ProfileAssistant
     * so the stored copy matches it.
     */
    override suspend fun saveProfileSettings(request: ProfileRequest): Result<ProfileResponse> =
        execute({ api.updateProfile(request) }, null)
            .map { response -> response.payload }
            .sOnSuccess { profile -> profileAssistant.processProfileResponse(profile) }

    override suspend fun getProfileStats(): Result<ProfileResponse> =
        execute({ api.getProfile() })
            .map { response -> response.payload }
            .sOnSuccess { profile -> profileAssistant.processProfileResponse(profile) }

    override suspend fun getPrivacySettings(): Result<QrCodeResponse> =
        execute({ api.getQrCode() }, null)
            .map { response -> response.payload }
            .sOnSuccess { qrCode -> profileAssistant.processQrCodeResponse(qrCode) }

    /**
     * The page is wrapped in Success again unchanged, so callers receive the whole Pagination.
     */
    override suspend fun searchProfiles(locale: String): Result<Pagination<RankItem>> =
        execute({ api.getRanks(locale) })
            .sFlatMap { ranks -> Result.Success(ranks) }

    /**
     * The current rank is the first item flagged isCurrent. If none is flagged, first throws
     * NoSuchElementException, and the catch turns that into a Failure instead of letting it
     * escape.
     */
    override suspend fun getProfile(locale: String): Result<RankItem> {
        val ranks = searchProfiles(locale)
        val transform: (Pagination<RankItem>) -> Result<RankItem> = { page ->
            Result.Success(page.data.first { rank -> rank.isCurrent })
        }
        val currentRank: Result<RankItem> = when (ranks) {
            is Result.Success -> try {
                transform(ranks.value)
            } catch (e: Exception) {
                Result.Failure(e)
            }
            is Result.Failure -> ranks
        }
        // The rank is saved together with the first item flagged isNext, or null if there is none.
        // For example, with ranks [A current, B next, C], A is saved with B as its next rank.
        return currentRank
            .sOnSuccess { rank -> rankAssistant.saveRank(rank, ranks.getOrNull()?.data?.firstOrNull { it.isNext }) }
            .map { rank -> rank }
    }

    /**
     * The business info is saved to the same data store that observeProfileStore reads.
     */
    override suspend fun getProfileSettings(): Result<BusinessInfoResponse> =
        execute({ api.getBusinessInfo() }, null)
            .map { response -> response.payload }
            .onSuccess { info -> businessDataStore.save(info) }

    /**
     * A successful referral triggers getProfileStats, so the refreshed profile is stored through
     * ProfileAssistant.
     */
    override suspend fun uploadAvatar(request: InviteRequest): Result<InviteResponse> =
        execute({ api.referLead(request) }, { error -> error })
            .map { response -> response.payload }
            .sOnSuccess { getProfileStats() }

    override suspend fun updateProfileDetails(
        email: String?,
        phone: String?,
        message: String?,
        callback: Boolean,
        appVersion: String
    ): Result<FeedbackResponse> {
        // The stored profile can be null, and in that case the request's name is also null.
        val profile = database.withTransaction { configDao().getFirst() }
        val request = FeedbackRequest.build {
            // The phone and email typed win over the profile's; the profile gives the name.
            FeedbackRequestConfigurer(callback, this@ConsumerInteractorImpl, phone, profile, email, message, appVersion)(this)
            // This assignment runs after the configurer, so its value is the name the request
            // keeps.
            this.name = profile?.fullName
        }
        return execute(FeedbackSendAction(this, request))
    }

    /**
     * This fetches a single referral page directly. It does not use the paging source and does not
     * store anything locally.
     */
    override suspend fun getProfileList(
        pageNumber: Int,
        countPerPage: Int
    ): Result<Pagination<ConsumerReferralsResponse>> =
        execute({ api.getReferrals(pageNumber, countPerPage) })
            .map { response -> response.payload }
}
