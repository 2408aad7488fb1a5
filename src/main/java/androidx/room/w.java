/*
 * Runnable that performs one of five tasks on the object given to the constructor, with the int
 * kind choosing which cast and call run() makes. Any kind outside 0 to 3 treats the target as a
 * SwipeRefreshLayout. The kind must match the target's type, or the cast in run() throws
 * ClassCastException.
 */
package androidx.room;

import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FirebaseMessaging;

import messaging.IntentServiceConnection;

import java.util.Objects;

public final class w implements Runnable {
    // selects which task run() performs on t
    public final int s;
    public final Object t;

    public w(Object target, int kind) {
        this.s = kind;
        this.t = target;
    }

    @Override
    public final void run() {
        switch (this.s) {
            case 0: {
                x_2 owner = (x_2) this.t;
                com.afollestad.materialdialogs.utils.a_2.r(owner, "this$0");
                owner.v.a(owner.t, owner.w);
                return;
            }
            case 1: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.t;
                // Calls i() only when g.b() returns true; otherwise the run ends with no effect.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.i();
                    return;
                }
                return;
            }
            case 2: {
                IntentServiceConnection.IntentRequest request = (IntentServiceConnection.IntentRequest) this.t;
                Objects.requireNonNull(request);
                // Logs the intent's action as a warning before finish() is called on the request.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " Releasing WakeLock.");
                request.finish();
                return;
            }
            case 3: {
                transport.TransportSession session = (transport.TransportSession) this.t;
                transport.TransportController controller = session.controller;
                // Reads isLe once so both updates get the same value, primary before secondary.
                boolean isLe = session.isLe;
                controller.primary.update(isLe);
                controller.secondary.update(isLe);
                return;
            }
            default: {
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.t;
                com.afollestad.materialdialogs.utils.a_2.r(swipeRefreshLayout, "$this_with");
                // Turns the refresh indicator off on the layout passed in.
                swipeRefreshLayout.setRefreshing(false);
                return;
            }
        }
    }
}
