/*
 * Builds an l9.a_2 from seven injected providers each time get() is called. Every field holds an
 * fb.a_2 provider rather than a value, so no dependency is resolved until get() runs. Each call
 * then constructs a new l9.a_2 from whatever the providers return at that moment, so callers get
 * no caching from this class itself.
 */
package instrumentation;

import b8.d;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import h4.f_2;

import x9.g_2;

public final class PerfSessionFactory implements dagger.internal.c_2 {
    public final fb.a_2<d> app;
    public final fb.a_2<SessionManager> sessionManager;
    public final fb.a_2<e9.d> clock;
    public final fb.a_2<d9.b_2<f_2>> encoderFactory;
    public final fb.a_2<RemoteConfigManager> remoteConfigManager;
    public final fb.a_2<d9.b_2<g_2>> transportFactory;
    public final fb.a_2<com.google.firebase.perf.config.a_2> perfConfig;

    /**
     * get() hands values to l9.a_2 in this parameter order, not in field declaration order, so
     * reordering either list changes which provider feeds which argument.
     */
    public PerfSessionFactory(
        fb.a_2<d> app, // app
        fb.a_2<d9.b_2<g_2>> transportFactory, // transportFactory
        fb.a_2<e9.d> clock,
        fb.a_2<d9.b_2<f_2>> encoderFactory, // encoderFactory
        fb.a_2<RemoteConfigManager> remoteConfigManager, // remoteConfigManager
        fb.a_2<com.google.firebase.perf.config.a_2> perfConfig, // perfConfig
        fb.a_2<SessionManager> sessionManager) { // sessionManager
        this.app = app;
        this.transportFactory = transportFactory;
        this.clock = clock;
        this.encoderFactory = encoderFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfig = perfConfig;
        this.sessionManager = sessionManager;
    }

    @Override
    public Object get() {
        // Each provider's get() runs in argument order, app first and sessionManager last, and a
        // fresh object is built per call.
        l9.a_2 performance = new l9.a_2(this.app.get(),
            this.transportFactory.get(),
            this.clock.get(),
            this.encoderFactory.get(),
            this.remoteConfigManager.get(),
            this.perfConfig.get(),
            this.sessionManager.get());
        return performance;
    }
}
