package ua.com.wl.dlp.domain.interactors.impl

import api.AuthService
import app.api.error.ApiErrorConverter
import events.DomainEvent
import app.repository.AuthRepository
import authrequest.AuthCodeRequest
import authrequest.AuthenticationRequest
import authrequest.BarcodeCheckRequest
import authrequest.DeleteProfileBody
import authrequest.SignInRequest
import authrequest.SignUpRequest
import authrequest.TokenVerifyRequest
import app.auth.response.AuthResponse
import app.auth.response.CardsStatusResponse
import app.auth.response.SignResponse
import app.auth.response.TokenResponse
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.dlp.domain.interactors.events.publisher.ChannelEventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher
import ua.com.wl.dlp.domain.interactors.events.publisher.EventsCenter

/**
 * Auth calls go through execute(), and each etc lambda passes the converted error through
 * unchanged. Auth events are published through the delegated ChannelEventPublisher.
 */
class AuthInteractorImpl(
    apiErrorConverter: ApiErrorConverter,
    private val authApi: AuthService,
    val database: UployalDatabase,
    val authStore: AuthDataStore,
    val businessStore: BusinessDataStore,
    val pagingKeysStore: PagingKeysDataStore,
) : UseCase(apiErrorConverter),
    AuthRepository,
    EventPublisher<AuthEvents> by ChannelEventPublisher() {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<DomainEvent>

    /**
     * The response body is dropped; a successful send is reported only as true.
     */
    override suspend fun requestSmsCode(parameters: AuthCodeRequest): Result<Boolean> = execute(
        request = { authApi.sendAuthCode(parameters) },
        etc = { error -> error }
    ).map(transform = { true })

    /**
     * Tokens are stored first, then the phone, and both only after the register call succeeds. A
     * failed call stores neither.
     */
    override suspend fun signUp(parameters: SignUpRequest, phone: String): Result<SignResponse> {
        return execute(
            request = { authApi.register(parameters) },
            etc = { error -> error }
        )
            .map(transform = { response -> response.data })
            .onSuccess { authResult -> authStore.saveTokens(authResult) }
            .sFlatMap { authResult ->
                authStore.savePhone(phone)
                Result.Success(authResult)
            }
    }

    override suspend fun cardsStatus(parameters: BarcodeCheckRequest): Result<CardsStatusResponse> = execute(
        request = { authApi.checkBarcode(parameters) },
        etc = { error -> error }
    ).map(transform = { response -> response.data })

    /**
     * The local auth store is cleared only after the server accepts the deletion code. A failed
     * call leaves the stored session in place.
     */
    override suspend fun deleteProfile(code: String): Result<Boolean> {
        return execute(
            request = { authApi.deleteProfile(DeleteProfileBody(code)) },
            etc = { error -> error }
        )
            .map(transform = { true })
            .sFlatMap { deleted ->
                authStore.clear()
                Result.Success(deleted)
            }
    }

    override suspend fun authentication(parameters: AuthenticationRequest): Result<AuthResponse> = execute(
        request = { authApi.checkRegistration(parameters) },
        etc = { error -> error }
    ).map(transform = { response -> response.data })

    override suspend fun sendValidationCode(): Result<Boolean> = execute(
        request = { authApi.requestProfileDeleteCode() },
        etc = { error -> error }
    ).map(transform = { true })

    /**
     * The refresh token is read from the store once, before the request. On success the returned
     * tokens replace the stored ones.
     */
    override suspend fun refreshToken(): Result<TokenResponse> {
        val parameters = TokenVerifyRequest(authStore.refreshTokenData)
        return execute(
            request = { authApi.refreshToken(parameters) },
            etc = { error -> error }
        )
            .map(transform = { response -> response.data })
            .onSuccess { authResult -> authStore.saveTokens(authResult) }
    }

    override suspend fun verification(): Result<TokenResponse> {
        // The same flow as refreshToken, but it sends the stored verify token.
        val parameters = TokenVerifyRequest(authStore.verifyTokenData)
        return execute(
            request = { authApi.verifyToken(parameters) },
            etc = { error -> error }
        )
            .map(transform = { response -> response.data })
            .onSuccess { authResult -> authStore.saveTokens(authResult) }
    }

    /**
     * Same order as signUp: tokens first, then phone, only on success.
     */
    override suspend fun signIn(parameters: SignInRequest, phone: String): Result<SignResponse> {
        return execute(
            request = { authApi.requestToken(parameters) },
            etc = { error -> error }
        )
            .map(transform = { response -> response.data })
            .onSuccess { authResult -> authStore.saveTokens(authResult) }
            .sFlatMap { authResult ->
                authStore.savePhone(phone)
                Result.Success(authResult)
            }
    }

    /**
     * The store is cleared with the given flag only after logout succeeds. A failed logout keeps
     * the local tokens.
     */
    override suspend fun signOut(enabled: Boolean): Result<Boolean> = execute(
        request = { authApi.logOut() },
        etc = { error -> error }
    ).map(transform = { true })
        .sFlatMap { signedOut ->
            authStore.clear(enabled)
            Result.Success(signedOut)
        }
}
