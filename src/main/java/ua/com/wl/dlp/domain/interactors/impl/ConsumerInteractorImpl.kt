package ua.com.wl.dlp.domain.interactors.impl

import adapters.ShopBindingAdapters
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

class ConsumerInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    private val context: Context,
    private val feedbackService: FeedbackService,
    private val api: ProfileService,
    private val database: UployalDatabase,
    private val businessDataStore: BusinessDataStore
) : UseCase(apiErrorConverter), ProfileRepository, EventPublisher {

    lateinit var eventsCenter: EventsCenter<DomainEvent>

    private val eventPublisher = ChannelEventPublisher<ProfileEvent>()

    /**
     * Rank events go to the same publisher as profile events, so observeEvents delivers both in
     * one stream.
     */
    private val rankAssistant = RankAssistant(database) { event ->
        eventPublisher.publish(event)
    }

    /**
     * Profile events go to that same publisher; a balance event also hands the new bonus balance
     * on as an extra.
     */
    private val profileAssistant = ProfileAssistant(database) { event ->
        try {
            eventPublisher.publish(event)
        } finally {
            // The new bonus balance is handed on even when publishing the event fails
            if (event is BalanceEvent.Bonuses) {
                ShopBindingAdapters.sendExtras(
                    context,
                    null,
                    e_2.e(Pair("DLP_BONUSES_BALANCE_VALUE", event.balance))
                )
            }
        }
    }

    override fun observeProfileStore(): Flow<BusinessData> {
        return businessDataStore.businessInfoFlow()
    }

    override fun observeNotifications(): Flow<Rank> = configDao().observeRank()

    override suspend fun fetchCurrentRank(): Result<Rank> = executeDb(database) {
        query { configDao().getCurrentRank() }
    }

    override fun observeProfile(): Flow<Profile> = configDao().observeProfile()

    override suspend fun fetchProfile(): Result<Profile> = executeDb(database) {
        query { configDao().getProfile() }
    }

    override fun observeEvents(): Flow<ProfileEvent> = eventPublisher.observeEvents()

    fun configDao(): ConfigDao = database.configDao()

    override fun consumerReferralsPagingData(
        countPerPage: Int,
        initialPage: Int,
        pagingConfig: PagingConfig
    ): Flow<PagingData<ConsumerReferralsResponse>> {
        // The factory lambda runs again on each invalidation, so it must build a fresh paging
        // source every time; initialPage is only the first key loaded.
        return Pager(pagingConfig, initialPage) {
            ConsumerReferralsPagingSource(countPerPage, this)
        }.flow
    }

    override suspend fun updateProfile(request: ProfileRequest): Result<ProfileResponse> =
        execute({ api.updateProfile(request) }, null)
            .map { response -> response.payload }
            .sOnSuccess { profile -> profileAssistant.saveProfile(profile) }

    /**
     * A loaded profile is written to the database, so observeProfile emits the server copy after
     * each success.
     */
    override suspend fun loadProfile(): Result<ProfileResponse> =
        execute({ api.getProfile() })
            .map { response -> response.payload }
            .sOnSuccess { profile -> profileAssistant.saveProfile(profile) }

    override suspend fun loadQrCode(): Result<QrCodeResponse> =
        execute({ api.getQrCode() }, null)
            .map { response -> response.payload }
            .sOnSuccess { qrCode -> profileAssistant.saveQrCode(qrCode) }

    /**
     * Ranks are returned as the whole page and nothing is stored here; only loadCurrentRank saves
     * a rank.
     */
    override suspend fun loadRanks(locale: String): Result<Pagination<RankItem>> =
        execute({ api.getRanks(locale) })
            .sFlatMap { ranks -> Result.Success(ranks) }

    /**
     * A page with no rank marked current makes first throw; the catch turns that into
     * Result.Error, so no rank is saved and the caller gets an error rather than an exception.
     */
    override suspend fun loadCurrentRank(locale: String): Result<RankItem> {
        val ranks = loadRanks(locale)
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
        return currentRank
            .sOnSuccess { rank -> rankAssistant.saveRank(rank) }
            .map { rank -> rank }
    }

    override suspend fun loadBusinessInfo(): Result<BusinessInfoResponse> =
        execute({ api.getBusinessInfo() }, null)
            .map { response -> response.payload }
            .onSuccess { info -> businessDataStore.save(info) }

    /**
     * After a successful activation the profile is reloaded so the stored copy reflects the
     * invite; a failed reload does not change the result returned here.
     */
    override suspend fun activateInviteCode(request: InviteRequest): Result<InviteResponse> =
        execute({ api.activateInviteCode(request) }, { error -> error })
            .map { response -> response.payload }
            .sOnSuccess { loadProfile() }

    override suspend fun leaveFeedback(
        text: String,
        name: String,
        email: String,
        useProfileData: Boolean,
        phone: String
    ): Result<FeedbackResponse> {
        // The stored profile is read even when useProfileData is false, so this call depends on a
        // profile row being readable before any request is built.
        val profile = database.withTransaction { configDao().getProfile() }
        val request = FeedbackRequest.build {
            this.message = text
            this.name = if (useProfileData) profile.fullName else name
            this.email = if (useProfileData) profile.email else email
            this.phone = if (useProfileData) profile.phone else phone
        }
        return execute({ feedbackService.sendFeedback(request) })
    }

    override suspend fun loadConsumerReferrals(
        pageNumber: Int,
        countPerPage: Int
    ): Result<Pagination<ConsumerReferralsResponse>> =
        execute({ api.getConsumerReferrals(pageNumber, countPerPage) })
            .map { response -> response.payload }
}
