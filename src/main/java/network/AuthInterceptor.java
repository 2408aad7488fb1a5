package network;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;
import com.google.firebase.crashlytics.internal.common.g_2;
import com.google.firebase.crashlytics.internal.common.o;

import java.util.Objects;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import ua.com.wl.dlp.data.store.AuthDataStore;

import ub.f_2;

/**
 * Adds timezone and application id headers to every request, plus a JWT Authorization header
 * unless the request opts out.
 */
public final class AuthInterceptor implements Interceptor {
    public final String appId;
    public final AuthDataStore authDataStore;

    public AuthInterceptor(String appId, AuthDataStore authDataStore) {
        this.appId = appId;
        this.authDataStore = authDataStore;
    }

    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) {
        f_2 realChain = (f_2) chain;
        Request request = realChain.f;
        Objects.requireNonNull(request);
        Request.Builder builder = new Request.Builder(request);
        // The default zone is read per request, so a system timezone change shows up on the next
        // call.
        TimeZone timeZone = TimeZone.getDefault();
        String id = timeZone.getID();
        a_2.q(id, "timezoneId");
        builder.b("The-Timezone-IANA", id);
        builder.b("X-APPLICATION-ID", this.appId);
        // A request whose Unauthorized header equals "permit" is treated as public and never gets
        // an Authorization header.
        if (a_2.g(request.d_3.a("Unauthorized"), "permit")) {
            builder.c.d("Unauthorized");
        } else {
            // The token is read on each request, so a newly stored token applies without
            // rebuilding the client.
            String authToken = this.authDataStore.getAuthToken();
            // The header value is built from the "JWT " prefix and the stored token.
            String authorization = authToken != null ? l_2.f("JWT ", authToken) : null;
            if (authorization == null) {
                // The request goes on without a token; the failure is only reported to Crashlytics.
                Throwable error = new RuntimeException("Authorization token required in private api was not found");
                j8.f_2.a().b("AuthInterceptor");
                j8.f_2 crashlytics = j8.f_2.a();
                String message = error.getMessage();
                crashlytics.b(message != null ? message : "");
                j8.f_2 crashlyticsForCause = j8.f_2.a();
                // The exception is built without a cause, so this is always null and an empty
                // string is recorded.
                Throwable cause = error.getCause();
                String causeMessage = cause != null ? cause.getMessage() : null;
                crashlyticsForCause.b(causeMessage != null ? causeMessage : "");
                o controller = j8.f_2.a().a.g;
                Thread thread = Thread.currentThread();
                Objects.requireNonNull(controller);
                // The time is taken here, before queueing, so the report carries when the token
                // was found missing.
                long timestamp = System.currentTimeMillis();
                com.google.firebase.crashlytics.internal.common.f_2 worker = controller.d_3;
                com.google.firebase.crashlytics.internal.common.q_2 task =
                        new com.google.firebase.crashlytics.internal.common.q_2(controller, timestamp, error, thread);
                Objects.requireNonNull(worker);
                worker.b(new g_2(worker, task));
            } else {
                builder.b("Authorization", authorization);
            }
        }
        // Both branches proceed with the rebuilt request, including when no token was found.
        return realChain.c(builder.a());
    }
}
