/*
 * Rewrites every outgoing OkHttp request to carry the device time zone and the application id.
 * Unless the request opts out through an Unauthorized marker header, it also adds an Authorization
 * value made by l_2.f from "JWT " and the stored auth token. When no token is stored, the request
 * is still sent, without Authorization, and the missing token is reported to Crashlytics. The
 * chain then continues with the rebuilt request.
 */
package network;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ua.com.wl.dlp.data.store.AuthDataStore;

public final class AuthInterceptor implements Interceptor {
    /**
     * Sent on every request as the X-APPLICATION-ID header.
     */
    public final String appId;
    public final AuthDataStore authDataStore;

    public AuthInterceptor(String appId, AuthDataStore authDataStore) {
        this.appId = appId;
        this.authDataStore = authDataStore;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        // Throws NullPointerException before any header work if the chain yields no request.
        Objects.requireNonNull(request);
        // OkHttp requests are immutable, so headers are added to a builder copy and the rebuilt
        // request replaces the original.
        Request.Builder builder = new Request.Builder(request);
        TimeZone timeZone = TimeZone.getDefault();
        // IANA zone ID of the device default, such as "America/New_York"; it is read per request,
        // so a zone change takes effect on the next call.
        String id = timeZone.getID();
        a_2.q(id, "timezoneId");
        // addHeader appends, so a header of the same name already on the request stays alongside
        // this one.
        builder.addHeader("The-Timezone-IANA", id);
        builder.addHeader("X-APPLICATION-ID", this.appId);
        // A request opts out when a_2.g matches its Unauthorized header against "permit"; the
        // marker is then stripped before sending and no Authorization is added.
        if (a_2.g(request.header("Unauthorized"), "permit")) {
            builder.removeHeader("Unauthorized");
        } else {
            // Read from the store on every request, so a token saved or cleared later applies to
            // the next call.
            String authToken = this.authDataStore.getAuthToken();
            String authorization = authToken != null ? l_2.f("JWT ", authToken) : null;
            if (authorization == null) {
                // The request goes on without a token; the failure is only reported to Crashlytics.
                Throwable error = new RuntimeException("Authorization token required in private api was not found");
                FirebaseCrashlytics.getInstance().log("AuthInterceptor");
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                String message = error.getMessage();
                crashlytics.log(message != null ? message : "");
                FirebaseCrashlytics crashlyticsForCause = FirebaseCrashlytics.getInstance();
                Throwable cause = error.getCause();
                // The error above is built without a cause, so this logs an empty string.
                String causeMessage = cause != null ? cause.getMessage() : null;
                crashlyticsForCause.log(causeMessage != null ? causeMessage : "");
                // Recorded as a non-fatal with the current time and thread, written in the
                // background.
                FirebaseCrashlytics.getInstance().recordException(error);
            } else {
                builder.addHeader("Authorization", authorization);
            }
        }
        // Both branches reach this call; the interceptor never blocks or retries a request.
        return realChain.proceed(builder.build());
    }
}
