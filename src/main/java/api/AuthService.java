/*
 * Declares the Retrofit endpoints for consumer sign-in, registration, token upkeep, logout, device
 * registration and profile deletion. Each method takes a Kotlin Continuation as its last
 * parameter, so Retrofit treats it as a suspending call and delivers a Response. The body of that
 * Response is either a plain ResponseStatus or an ItemResponse wrapped around the typed payload.
 * The interface keeps no state of its own. verifyToken and refreshToken both send a
 * TokenVerifyRequest body and read back a TokenResponse. Sign-in and registration both answer with
 * SignResponse.
 */
package api;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

import api.response.ItemResponse;
import api.response.ResponseStatus;
import app.auth.response.AuthResponse;
import app.auth.response.CardsStatusResponse;
import app.auth.response.SignResponse;
import app.auth.response.TokenResponse;
import authrequest.AuthCodeRequest;
import authrequest.AuthenticationRequest;
import authrequest.BarcodeCheckRequest;
import authrequest.DeleteProfileBody;
import authrequest.DeviceRequest;
import authrequest.MigrateTokenRequest;
import authrequest.SignInRequest;
import authrequest.SignUpRequest;
import authrequest.TokenVerifyRequest;
import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Seven of the twelve methods send the fixed header Unauthorized: permit: sign-in, token verify,
 * token refresh, registration, barcode check, code sending and registration check. logOut,
 * registerDevice, migrateToken and the two profile-delete calls go without it. Paths that begin
 * with a slash resolve against the host root and drop any path in the base URL. The two
 * profile-delete paths have no leading slash, so they are appended to the base URL's path instead.
 */
public interface AuthService {

    /** /api/mobile/v2/consumer/auth/token/ — login */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/auth/token/")
    Object requestToken(@Body SignInRequest body, Continuation<? super Response<ItemResponse<SignResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/token/verify/ — check current token valid */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/auth/token/verify/")
    Object verifyToken(@Body TokenVerifyRequest body, Continuation<? super Response<ItemResponse<TokenResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/token/refresh/ — refresh token */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/auth/token/refresh/")
    Object refreshToken(@Body TokenVerifyRequest body, Continuation<? super Response<ItemResponse<TokenResponse>>> cont);

    /** /api/mobile/v2/consumer/registration/ — register new user */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/registration/")
    Object register(@Body SignUpRequest body, Continuation<? super Response<ItemResponse<SignResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/log-out/ — logout */
    @POST("/api/mobile/v2/consumer/auth/log-out/")
    Object logOut(Continuation<? super Response<ResponseStatus>> cont);

    /** /api/mobile/v2/consumer/registration/barcode/check/ — check barcode */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/registration/barcode/check/")
    Object checkBarcode(@Body BarcodeCheckRequest body, Continuation<? super Response<ItemResponse<CardsStatusResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/code/ — send auth code */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/auth/code/")
    Object sendAuthCode(@Body AuthCodeRequest body, Continuation<? super Response<ResponseStatus>> cont);

    /** /api/mobile/v2/consumer/registration/check/ — check registration */
    @Headers("Unauthorized: permit")
    @POST("/api/mobile/v2/consumer/registration/check/")
    Object checkRegistration(@Body AuthenticationRequest body, Continuation<? super Response<ItemResponse<AuthResponse>>> cont);

    /** /api/mobile/v2/consumer/device/ — send device info. */
    @PATCH("/api/mobile/v2/consumer/device/")
    Object registerDevice(@Body DeviceRequest body, Continuation<? super Response<ResponseStatus>> cont);

    /** /api/mobile/v2/consumer/auth/token/migrate/ — migrate token. */
    @POST("/api/mobile/v2/consumer/auth/token/migrate/")
    Object migrateToken(@Body MigrateTokenRequest body, Continuation<? super Response<ItemResponse<TokenResponse>>> cont);

    /** api/mobile/v2/consumer/profile/delete/code/ — request a delete-profile code. */
    @POST("api/mobile/v2/consumer/profile/delete/code/")
    Object requestProfileDeleteCode(Continuation<? super Response<ResponseStatus>> cont);

    /** api/mobile/v2/consumer/profile/delete/ — delete the authenticated consumer's profile. */
    @POST("api/mobile/v2/consumer/profile/delete/")
    Object deleteProfile(@Body DeleteProfileBody body, Continuation<? super Response<ResponseStatus>> cont);
}
