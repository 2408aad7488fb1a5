/*
 * Holds four objects passed in at construction so the factory classes can hand them out: a
 * FirebaseApp, a FirebaseInstallationsApi and two lazy providers. The fields are final and are
 * never reassigned. The constructor accepts nulls; the shown factories check these fields for null
 * only when reading them.
 */
package app.di.factories;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class AppDependencies {
    public final FirebaseApp sdk;
    public final FirebaseInstallationsApi prefs;
    public final Provider<RemoteConfigComponent> sessionProvider;
    public final Provider<TransportFactory> flagProvider;


    public AppDependencies(
            FirebaseApp _sdk,
            FirebaseInstallationsApi _prefs,
            Provider<RemoteConfigComponent> _sessionProvider,
            Provider<TransportFactory> _flagProvider
    ) {
        sdk = _sdk;
        prefs = _prefs;
        sessionProvider = _sessionProvider;
        flagProvider = _flagProvider;
    }
}
