package api;

import jc.a_2;
import jc.k_2;
import jc.n;
import jc.o;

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
 * Each method is a Kotlin suspending function seen from Java. It takes a Continuation last and
 * returns Object, which is either the result or the coroutine suspension marker.
 */
public interface AuthService {

    /** /api/mobile/v2/consumer/auth/token/ — login */
    @k_2("Unauthorized: permit")
    @o("/api/mobile/v2/consumer/auth/token/")
    Object requestToken(@a_2 SignInRequest body, Continuation<? super Response<ItemResponse<SignResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/token/verify/ — check current token valid */
    @k_2("Unauthorized: permit")
    @o("/api/mobile/v2/consumer/auth/token/verify/")
    Object verifyToken(@a_2 TokenVerifyRequest body, Continuation<? super Response<ItemResponse<TokenResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/token/refresh/ — refresh token */
    @k_2("Unauthorized: permit")
    @o("/api/mobile/v2/consumer/auth/token/refresh/")
    Object refreshToken(@a_2 TokenVerifyRequest body, Continuation<? super Response<ItemResponse<TokenResponse>>> cont);

    /** /api/mobile/v2/consumer/registration/ — register new user */
    @k_2("Unauthorized: permit")
    @o("/api/mobile/v2/consumer/registration/")
    Object register(@a_2 SignUpRequest body, Continuation<? super Response<ItemResponse<SignResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/log-out/ — logout */
    @o("/api/mobile/v2/consumer/auth/log-out/")
    Object logOut(Continuation<? super Response<ResponseStatus>> cont);

    /** /api/mobile/v2/consumer/registration/barcode/check/ — check barcode */
    @k_2("Unauthorized: permit")
    @o("/api/mobile/v2/consumer/registration/barcode/check/")
    Object checkBarcode(@a_2 BarcodeCheckRequest body, Continuation<? super Response<ItemResponse<CardsStatusResponse>>> cont);

    /** /api/mobile/v2/consumer/auth/code/ — send auth code */
    @k_2("Unauthorized: permit")
    @o("/api/mobile/v2/consumer/auth/code/")
    Object sendAuthCode(@a_2 AuthCodeRequest body, Continuation<? super Response<ResponseStatus>> cont);

    /** /api/mobile/v2/consumer/registration/check/ — check registration */
    @k_2("Unauthorized: permit")
    @o("/api/mobile/v2/consumer/registration/check/")
    Object checkRegistration(@a_2 AuthenticationRequest body, Continuation<? super Response<ItemResponse<AuthResponse>>> cont);

    /** /api/mobile/v2/consumer/device/ — send device info. */
    @n("/api/mobile/v2/consumer/device/")
    Object registerDevice(@a_2 DeviceRequest body, Continuation<? super Response<ResponseStatus>> cont);

    /** /api/mobile/v2/consumer/auth/token/migrate/ — migrate token. */
    @o("/api/mobile/v2/consumer/auth/token/migrate/")
    Object migrateToken(@a_2 MigrateTokenRequest body, Continuation<? super Response<ItemResponse<TokenResponse>>> cont);

    /** api/mobile/v2/consumer/profile/delete/code/ — request a delete-profile code. */
    @o("api/mobile/v2/consumer/profile/delete/code/")
    Object requestProfileDeleteCode(Continuation<? super Response<ResponseStatus>> cont);

    /** api/mobile/v2/consumer/profile/delete/ — delete the authenticated consumer's profile. */
    @o("api/mobile/v2/consumer/profile/delete/")
    Object deleteProfile(@a_2 DeleteProfileBody body, Continuation<? super Response<ResponseStatus>> cont);
}
