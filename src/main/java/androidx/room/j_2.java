/*
 * Runs one of three deferred tasks chosen by s, and each task casts the single target t to the
 * type it needs. Kind 0 resets a k_2 tracker's flags under its locks. Kind 1 hands two of an x_2's
 * fields to its v. Any other kind builds an app-start trace metric from an AppStartTrace and sends
 * it through the trace's transport on that transport's executor.
 */
package androidx.room;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Constants$TraceNames;
import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class j_2 implements Runnable {
    // Selects which task run() performs.
    public final int s;
    /**
     * The object the task acts on; its type must match the kind, or the cast in run throws
     * ClassCastException.
     */
    public final Object t;

    public j_2(Object target, int kind) {
        this.s = kind;
        this.t = target;
    }

    @Override
    public final void run() {
        switch (this.s) {
            case 0: {
                k_2 tracker = (k_2) this.t;
                // The tracker lock is taken before the lock on its h, so the flag reset and the
                // table reset happen together while the tracker is held.
                synchronized (tracker) {
                    tracker.f = false;
                    k_2.b_2 tableState = tracker.h;
                    synchronized (tableState) {
                        // Every entry of b is set to false and d is set to true inside the same
                        // lock.
                        Arrays.fill(tableState.b, false);
                        tableState.d = true;
                    }
                    return;
                }
            }
            case 1: {
                x_2 owner = (x_2) this.t;
                com.afollestad.materialdialogs.utils.a_2.r(owner, "this$0");
                // Passes owner's t and w to the a method of owner.v.
                owner.v.a(owner.t, owner.w);
                return;
            }
            default: {
                AppStartTrace appStartTrace = (AppStartTrace) this.t;
                AppStartTrace instance = AppStartTrace.E;
                Objects.requireNonNull(appStartTrace);
                // The root trace starts at x and runs until A, the whole span that the children
                // below split.
                com.google.firebase.perf.v1.i_2.b_2 appStartBuilder = com.google.firebase.perf.v1.i_2.a0();
                appStartBuilder.B(Constants$TraceNames.APP_START_TRACE_NAME.toString());
                appStartBuilder.z(appStartTrace.x.getMicros());
                appStartBuilder.A(appStartTrace.x.getDurationMicros(appStartTrace.A));
                // The three children cover x to y, y to z and z to A, so together they span the
                // same interval as the root.
                ArrayList arrayList = new ArrayList(3);
                com.google.firebase.perf.v1.i_2.b_2 onCreateBuilder = com.google.firebase.perf.v1.i_2.a0();
                onCreateBuilder.B(Constants$TraceNames.ON_CREATE_TRACE_NAME.toString());
                onCreateBuilder.z(appStartTrace.x.getMicros());
                onCreateBuilder.A(appStartTrace.x.getDurationMicros(appStartTrace.y));
                arrayList.add((com.google.firebase.perf.v1.i_2) onCreateBuilder.s());
                com.google.firebase.perf.v1.i_2.b_2 onStartBuilder = com.google.firebase.perf.v1.i_2.a0();
                onStartBuilder.B(Constants$TraceNames.ON_START_TRACE_NAME.toString());
                onStartBuilder.z(appStartTrace.y.getMicros());
                onStartBuilder.A(appStartTrace.y.getDurationMicros(appStartTrace.z));
                arrayList.add((com.google.firebase.perf.v1.i_2) onStartBuilder.s());
                com.google.firebase.perf.v1.i_2.b_2 onResumeBuilder = com.google.firebase.perf.v1.i_2.a0();
                onResumeBuilder.B(Constants$TraceNames.ON_RESUME_TRACE_NAME.toString());
                onResumeBuilder.z(appStartTrace.z.getMicros());
                onResumeBuilder.A(appStartTrace.z.getDurationMicros(appStartTrace.A));
                arrayList.add((com.google.firebase.perf.v1.i_2) onResumeBuilder.s());
                // w() is called on the builder before each direct change to its t; the child list
                // is attached first, then the session built from B.
                appStartBuilder.w();
                com.google.firebase.perf.v1.i_2.K(appStartBuilder.t, arrayList);
                com.google.firebase.perf.v1.h_2 session = appStartTrace.B.build();
                appStartBuilder.w();
                com.google.firebase.perf.v1.i_2.M(appStartBuilder.t, session);
                u9.e_2 transport = appStartTrace.t;
                // The built metric is sent on the transport's executor A, not on the thread
                // running this task.
                transport.A.execute(new j9.h_2(transport, appStartBuilder.s(), ApplicationProcessState.FOREGROUND_BACKGROUND, 1));
                return;
            }
        }
    }
}
