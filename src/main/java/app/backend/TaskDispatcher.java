/*
 * Routes several unrelated callback interfaces through one class, and each method casts the shared
 * target to the type it expects. g picks a screen action by kind: refreshing notification history,
 * storing false for the rubric offers cache preference and posting a refresh, or posting a default
 * UI event for the order screen. send performs a gzip-compressed JSON POST and turns the reply
 * into a response holding a status, a redirect location and a wait time. onConfigFetched clears
 * fetched remote config after activation, getValue asks a factory to create a value, and e
 * forwards an activity result to the sign-in screen.
 */
package app.backend;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.abt.AbtException;
import com.google.firebase.encoders.EncodingException;

import protocol.RequestBody;
import protocol.ResponseBody;
import protocol.ResponseParser;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.m_2;

import kotlinx.coroutines.flow.y0_2;

import logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;

import tasks.ResultTask;
import tasks.TaskContinuation;
import tasks.TaskResults;

import core.DatabaseFactory;

import retry.Retries;

import inject.Deferred;

import components.Component;

import remoteconfig.RemoteConfig;

import configstore.ConfigCache;
import configstore.ConfigContainer;
import configstore.ConfigStorage;

import encoding.DataEncoder;

import jsonencoding.JsonDataEncoder;

import ui.UiEvent;

import ua.com.wl.presentation.screens.auth.sign_in.SignInFragment;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM;
import ua.com.wl.presentation.screens.order.OrderFragment;
import ua.com.wl.presentation.screens.order.OrderFragmentVM;

public final class TaskDispatcher implements Retries.Function, Deferred.Handler, TaskContinuation, androidx.activity.result.a_2, Component.Factory, SwipeRefreshLayout.h_2 {

    // Selects which callback body runs for this instance.
    public final int kind;

    /**
     * Cast in every method to the type that method needs, so an instance only works for the
     * callbacks that match the object it was built with; a mismatch throws ClassCastException.
     */
    public final Object target;

    public TaskDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void g() {
        // Only 6 and 7 have their own branches; any other kind, such as 0 or 8, falls to default
        // and casts target to OrderFragment.
        switch (kind) {
            case 6: {
                NotificationsHistoryFragment f = (NotificationsHistoryFragment) target;
                NotificationsHistoryFragment.handleRefresh(f);
            }
            break;
            case 7: {
                RubricOffersFragment f = (RubricOffersFragment) target;
                int i = RubricOffersFragment.LAYOUT_ID;
                com.afollestad.materialdialogs.utils.a_2.r(f, "this$0");
                RubricOffersFragmentVM vm = (RubricOffersFragmentVM) f.viewModel;
                // With no view model nothing happens; otherwise the preference is written before
                // the refresh event is posted.
                if (vm != null) {
                    vm.preferences.put("is_db_cache_preferred", Boolean.FALSE);
                    com.afollestad.materialdialogs.utils.a_2.g0(vm.refreshEvents, m_2.a);
                }
            }
            break;
            default: {
                OrderFragment fragment = (OrderFragment) target;
                int i = OrderFragment.LAYOUT_ID;
                com.afollestad.materialdialogs.utils.a_2.r(fragment, "this$0");
                OrderFragmentVM vm = (OrderFragmentVM) fragment.viewModel;
                // A null view model or null uiEvents leaves the screen untouched.
                y0_2<UiEvent> event = vm != null ? vm.uiEvents : null;
                if (event != null) {
                    UiEvent.UiEventDefault defaultEvent = UiEvent.UiEventDefault.INSTANCE;
                    event.setValue(defaultEvent);
                }
            }
            break;
        }
    }

    @Override
    public Object getValue() {
        DatabaseFactory proto = (DatabaseFactory) target;
        // Each call invokes create again on the same factory.
        return proto.create();
    }

    @Override
    public Object send(Object payload) throws IOException {
        TransportBackend backend = (TransportBackend) target;
        TransportBackend.Request iNetContract = (TransportBackend.Request) payload;
        Logger.info("CctTransportBackend", "Making request to: %s", iNetContract.url);

        HttpURLConnection connection = (HttpURLConnection) iNetContract.url.openConnection();
        // Connecting may take up to 30000 ms, which is 30 seconds, while the read limit comes from
        // the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // With redirects off, 301, 302 and 307 reach the status check below instead of being
        // followed by the connection.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");

        String str = iNetContract.apiKey;
        // The key header is sent only when a key is present.
        if (str != null) {
            connection.setRequestProperty("X-Goog-Api-Key", str);
        }

        // The request body is written as gzip-compressed JSON.
        try (OutputStream output = connection.getOutputStream();
             OutputStream gzip = new GZIPOutputStream(output)) {
            DataEncoder encoder = backend.encoder;
            RequestBody body = iNetContract.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzip));
            ((JsonDataEncoder) encoder).encode(body, writer);
        } catch (ConnectException | UnknownHostException e) {
            Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }

        // Failures from here on are not caught and propagate out of send as IOException.
        int statusCode = connection.getResponseCode();
        Logger.info("CctTransportBackend", "Status Code: %d", statusCode);
        Logger.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        Logger.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

        // There are three outcomes: a redirect code goes to the else branch, any other non-200
        // code such as 404 returns at once without reading a body, and only 200 parses the reply.
        if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
            if (statusCode != 200) {
                return new TransportBackend.Response(statusCode, null, 0L);
            }
            try (InputStream inputStream = connection.getInputStream();
                 InputStream gzip2 = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // The parsed waitMillis becomes the response's third value, so a body with
                // waitMillis 60000 yields Response(200, null, 60000).
                long nextCallTime = ((ResponseBody) ResponseParser.parse(new BufferedReader(new InputStreamReader(gzip2)))).waitMillis;
                return new TransportBackend.Response(statusCode, null, nextCallTime);
            }
        } else {
            // Redirects are not followed; the new location is handed back to the caller.
            String location = connection.getHeaderField("Location");
            // A missing Location header makes new URL(null) throw MalformedURLException, which
            // leaves send as an IOException.
            return new TransportBackend.Response(statusCode, new URL(location), 0L);
        }
    }

    @Override
    public Object onConfigFetched(ResultTask task) {
        boolean z;
        // Returns whether the activation task succeeded. On success, the fetched configs, now
        // active, are cleared in memory and their file is deleted. Errors from parsing or updating
        // experiments are logged, and true is still returned.
        RemoteConfig db = (RemoteConfig) target;
        if (task.isSuccessful()) {
            ConfigCache cache = db.fetchedConfigs;
            // The cached task is replaced under the cache's lock with an already completed task
            // whose result is null.
            synchronized (cache) {
                cache.cachedTask = TaskResults.forResult(null);
            }
            ConfigStorage storage = cache.storage;
            // The file is deleted while holding the storage lock, after the in-memory cache has
            // been reset.
            synchronized (storage) {
                storage.context.deleteFile(storage.fileName);
            }
            if (task.getResult() != null) {
                JSONArray jSONArray = ((ConfigContainer) task.getResult()).experimentsJson;
                // With no experiments object, the experiment JSON is ignored.
                if (db.experiments != null) {
                    try {
                        List<Map<String, String>> e2 = RemoteConfig.toExperimentList(jSONArray);
                        db.experiments.c(e2);
                    } catch (JSONException e3) {
                        Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e3);
                    } catch (AbtException e4) {
                        Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e4);
                    }
                }
            } else {
                Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public void e(Object object) {
        ActivityResult activityResult = (ActivityResult) object;
        SignInFragment smsFragment = (SignInFragment) target;
        // Forwards the result unchanged; the static handler receives the fragment explicitly.
        SignInFragment.handleActivityResult(smsFragment, activityResult);
    }

}
