package app.di.factories;

import core.SdkInstance;
import deferred.DeferredProvider;
import flags.FlagService;
import prefs.PrefsStore;
import session.SessionService;

/**
 * Holds the values the factories hand out. The constructor checks nothing, so a null field only
 * fails when a factory's get reads it.
 */
public class AppDependencies {
    public final SdkInstance sdk;
    public final PrefsStore prefs;
    public final DeferredProvider<SessionService> sessionProvider;
    public final DeferredProvider<FlagService> flagProvider;


    public AppDependencies(
            SdkInstance _sdk,
            PrefsStore _prefs,
            DeferredProvider<SessionService> _sessionProvider,
            DeferredProvider<FlagService> _flagProvider
    ) {
        sdk = _sdk;
        prefs = _prefs;
        sessionProvider = _sessionProvider;
        flagProvider = _flagProvider;
    }
}
