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
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.AuthDataStore
import ua.com.wl.dlp.data.store.proto.BusinessDataStore
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.ApiException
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
    internal val authApi: AuthService,
    val database: UployalDatabase,
    val authStore: AuthDataStore,
    val businessStore: BusinessDataStore,
    val pagingKeysStore: PagingKeysDataStore,
) : UseCase(apiErrorConverter),
    AuthRepository,
    EventPublisher<AuthEvents> {

    /**
     * Must be assigned before first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var eventsCenter: EventsCenter<DomainEvent>

    /**
     * Session events (signed out, profile deleted) go out through this publisher.
     */
    internal val eventsPublisher = ChannelEventPublisher<AuthEvents>()

    override fun asFlow(): Flow<AuthEvents> = eventsPublisher.asFlow()

    /**
     * Runs one call of [authApi] for the helpers of this interactor.
     */
    internal suspend fun <T> callApi(request: suspend () -> Response<T>): Result<T> = execute(request)

    internal suspend fun <T> apiCall(
        request: suspend () -> Response<T>,
        etc: ((ApiException) -> Throwable)?
    ): Result<T> = execute(request, etc)

    /**
     * A failed token migration is reported as the converted API error itself.
     */
    internal val migrateTokenErrorHandler: (ApiException) -> Throwable = { error -> error }

    /**
     * The response body is dropped; a successful send is reported only as true.
     */
    override suspend fun resetPassword(parameters: AuthCodeRequest): Result<Boolean> = execute(
        request = { authApi.sendAuthCode(parameters) },
        etc = { error -> error }
    ).map(transform = { true })

    /**
     * Tokens are stored first, then the device is registered, both only after the register call
     * succeeds. A failed call does neither.
     */
    override suspend fun changePassword(parameters: SignUpRequest, phone: String): Result<SignResponse> {
        return execute(
            request = { authApi.register(parameters) },
            etc = { error -> error }
        )
            .map(transform = { response -> response.data })
            .onSuccess { authResult -> authStore.saveTokens(authResult) }
            .sFlatMap { authResult ->
                // The second argument is the app version: the device is registered with it.
                SignUpCollector(this, phone)(true)
                Result.Success(authResult)
            }
    }

    override suspend fun register(parameters: BarcodeCheckRequest): Result<CardsStatusResponse> = execute(
        request = { authApi.checkBarcode(parameters) },
        etc = { error -> error }
    ).map(transform = { response -> response.data })

    /**
     * The local auth store is cleared only after the server accepts the deletion code. A failed
     * call leaves the stored session in place.
     */
    override suspend fun confirmCode(code: String): Result<Boolean> {
        return execute(
            request = { authApi.deleteProfile(DeleteProfileBody(code)) },
            etc = { error -> error }
        )
            .map(transform = { true })
            .sFlatMap { deleted ->
                handleProfileDeleted(deleted)
                Result.Success(deleted)
            }
    }

    override suspend fun login(parameters: AuthenticationRequest): Result<AuthResponse> = execute(
        request = { authApi.checkRegistration(parameters) },
        etc = { error -> error }
    ).map(transform = { response -> response.data })

    override suspend fun logout(): Result<Boolean> = execute(
        request = { authApi.requestProfileDeleteCode() },
        etc = { error -> error }
    ).map(transform = { true })

    /**
     * The refresh token is read from the store once, before the request. On success the returned
     * tokens replace the stored ones.
     */
    override suspend fun refreshSession(): Result<TokenResponse> {
        val parameters = TokenVerifyRequest(authStore.refreshTokenData)
        return execute(
            request = { authApi.refreshToken(parameters) },
            etc = { error -> error }
        )
            .map(transform = { response -> response.data })
            .onSuccess { authResult -> authStore.saveTokens(authResult) }
    }

    override suspend fun getCurrentUser(): Result<TokenResponse> {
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
     * Same order as signUp: tokens first, then the device registration, only on success.
     */
    override suspend fun updateProfile(parameters: SignInRequest, phone: String): Result<SignResponse> {
        return execute(
            request = { authApi.requestToken(parameters) },
            etc = { error -> error }
        )
            .map(transform = { response -> response.data })
            .onSuccess { authResult -> authStore.saveTokens(authResult) }
            .sFlatMap { authResult ->
                // The device is registered with the app version passed as the second argument.
                SignInCollector(this, phone)(true)
                Result.Success(authResult)
            }
    }

    /**
     * The local state is cleared (the tables too when enabled) and the session ends whether or not
     * the server took the logout; a failed logout is still reported to the caller.
     */
    override suspend fun setNotificationsEnabled(enabled: Boolean): Result<Boolean> = execute(
        request = { authApi.logOut() },
        etc = { error -> error }
    ).map(transform = { true })
        .sOnEach { signedOut ->
            SignOutCollector(this, enabled)(signedOut)
        }
}
