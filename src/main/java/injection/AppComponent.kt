package injection

import app.repository.AuthRepository
import events.DomainEvent
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.Flow
import ua.com.wl.core.App
import viewmodel.Navigator

/**
 * The app's Dagger component, implemented by hand in app.injection.AppComponentImpl and built by
 * [App] once per process.
 */
interface AppComponent {

    /** Gives [app] the injector of the app's activities, service and receiver. */
    fun install(app: App)

    /** The WorkerFactory WorkManager creates the app's workers with. */
    fun getNavigator(): Navigator

    /** The AuthRepository shared by the whole graph. */
    fun getSettingsHelper(): AuthRepository

    /** The domain events published by the repositories, as long as it is collected. */
    fun eventsPublisher(): Flow<DomainEvent>

    /** The executor WorkManager runs its workers on. */
    fun workExecutor(): Executor
}
