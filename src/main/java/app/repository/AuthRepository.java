/*
 * Declares authentication operations as suspend functions. Each one takes a request object
 * (AuthenticationRequest, SignUpRequest, SignInRequest, BarcodeCheckRequest or AuthCodeRequest), a
 * code string or nothing. Each resumes with a Result of AuthResponse, SignResponse,
 * CardsStatusResponse, TokenResponse or Boolean. Implementations are also EventPublishers of
 * AuthEvents. DefaultImpls holds the helper that fills in an omitted enabled flag.
 */
package app.repository;

import authrequest.AuthCodeRequest;
import authrequest.AuthenticationRequest;
import authrequest.BarcodeCheckRequest;
import authrequest.SignInRequest;
import authrequest.SignUpRequest;
import app.auth.response.AuthResponse;
import app.auth.response.CardsStatusResponse;
import app.auth.response.SignResponse;
import app.auth.response.TokenResponse;
import kotlin.coroutines.Continuation;

import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.events.AuthEvents;
import ua.com.wl.dlp.domain.interactors.events.publisher.EventPublisher;

public interface AuthRepository extends EventPublisher<AuthEvents> {

    /**
     * As a Kotlin suspend function seen from Java, each method returns either its Result or the
     * coroutine suspension marker. In the second case the Result is delivered to continuation when
     * the call resumes.
     */
    public Object login(AuthenticationRequest authenticationRequest,
            Continuation<? super Result<AuthResponse>> continuation);

    public Object logout(Continuation<? super Result<Boolean>> continuation);

    /**
     * Only changePassword and updateProfile take a token string; the other calls receive none as
     * an argument.
     */
    public Object changePassword(SignUpRequest signUpRequest, String token,
            Continuation<? super Result<SignResponse>> continuation);

    public Object updateProfile(SignInRequest signInRequest, String token,
            Continuation<? super Result<SignResponse>> continuation);

    public Object setNotificationsEnabled(boolean enabled, Continuation<? super Result<Boolean>> continuation);

    public Object register(BarcodeCheckRequest barcodeCheckRequest,
            Continuation<? super Result<CardsStatusResponse>> continuation);

    public Object resetPassword(AuthCodeRequest authCodeRequest, Continuation<? super Result<Boolean>> continuation);

    public Object getCurrentUser(Continuation<? super Result<TokenResponse>> continuation);

    public Object refreshSession(Continuation<? super Result<TokenResponse>> continuation);

    public Object confirmCode(String code, Continuation<? super Result<Boolean>> continuation);

    public static final class DefaultImpls {
        // Bit 0 of mask selects the default value true for enabled.
        public static Object setNotificationsEnabled$default(AuthRepository authRepository, boolean enabled,
                Continuation continuation, int mask, Object handler) {
            // Mask 1 turns any enabled value into true, while mask 0 passes the caller's value
            // through unchanged.
            return authRepository.setNotificationsEnabled((mask & 1) != 0 ? true : enabled, continuation);
        }
    }
}
