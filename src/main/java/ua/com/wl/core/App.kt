/*
 * Sets up the application process at start: it builds the dependency graph once, starts
 * WorkManager with settings drawn from that graph, and installs the graph into this application.
 * It then copies network status into a LiveData and watches the component's event stream,
 * restarting at the auth screen when a session event arrives. It also registers a notification
 * channel with its alarm settings, forces light mode and schedules a periodic token refresh. The
 * lazy component is shared by onCreate and workManagerConfiguration, so whichever runs first
 * creates it.
 */
package ua.com.wl.core

import alarms.notificationAlarm
import android.content.Intent
import android.graphics.Color
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import channels.notificationChannel
import com.afollestad.materialdialogs.utils.a_2
import proto.ProtoModule
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import injection.AppComponent
import app.injection.AppComponentImpl
import dagger.android.HasAndroidInjector
import io.uployal.chilltime.R
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import lifecycle.AppLifecycleCallbacks
import app.util.AppHelpers
import paging.PagingParams
import net.danlew.android.joda.JodaTimeAndroid as LibraryInitializer
import support.SupportModule
import ua.com.wl.data.system.NetworkHelper
import ua.com.wl.data.workers.RefreshTokenWorker
import ua.com.wl.dlp.domain.interactors.events.AuthEvents
import ua.com.wl.presentation.screens.auth.AuthActivity
import ua.com.wl.utils.CoroutineDispatchers
import ua.makovskyi.notificator.data.CapturePolicy
import ua.makovskyi.notificator.data.Informativeness
import ua.makovskyi.notificator.data.Light

@Suppress("DEPRECATION")
class App : MultiDexApplication(), HasAndroidInjector, Configuration.Provider {

    /**
     * Set only by member injection; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * The default lazy is synchronized, so the graph is built once, on the first getAppComponent
     * call, even if threads race.
     */
    private val appComponent: Lazy<AppComponent> = lazy {
        AppComponentImpl(
                SupportModule(),
                SupportModule(),
                a_2(null),
                AppHelpers(),
                ProtoModule(6),
                SupportModule(),
                PagingParams(11),
                PagingParams(10),
                this,
                null,
        )
    }

    /**
     * Holds UNDEFINED until the helper posts its first status.
     */
    val networkStatus = MutableLiveData(NetworkHelper.Status.UNDEFINED)

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    fun getAppComponent() = appComponent.value

    /**
     * With SupervisorJob, one failed child coroutine does not cancel the scope or the other
     * children.
     */
    private val applicationScope = CoroutineScope(CoroutineDispatchers.mainDispatcher + SupervisorJob())

    override fun onCreate() {
        super.onCreate()

        LibraryInitializer.init(this)

        // This must precede the WorkManager.getInstance call below. Reading
        // workManagerConfiguration here already builds the component, before install on the next
        // line.
        WorkManager.initialize(this, workManagerConfiguration)
        getAppComponent().install(this)
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks())

        NetworkHelper(this).apply {
            registerCallback()
            // postValue delivers on the main thread, so the helper may report from any thread; a
            // burst of updates before delivery collapses to the last one.
            statusLiveData.observeForever { networkStatus.postValue(it) }
        }

        applicationScope.launch {
            // The collect call suspends for as long as the stream emits; launching it lets
            // onCreate carry on.
            getAppComponent().eventsPublisher().collect {
                if (it is AuthEvents.SessionEvent) {
                    val intent =
                            Intent(this@App, AuthActivity::class.java).apply {
                                // CLEAR_TASK only takes effect together with NEW_TASK, which is
                                // also needed to start an activity from the application context;
                                // together they drop the back stack and make AuthActivity the new
                                // root.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtras(bundleOf("skip_splash" to true))
                            }
                    startActivity(intent)
                }
            }
        }

        val alarm = notificationAlarm {
            circuit = SupportModule.defaultSound()
            vibration = alarmVibrationPattern()
            bliss = Light(Color.GREEN)
            capture = alarmCapturePolicy()
        }

        val channel = notificationChannel {
            // A null override leaves the builder's own informativeness in place.
            channelOverride()?.let { informativeness = it }

            channelInfo {
                id = getString(R.string.fcm_channel_id_default)
                name = getString(R.string.fcm_channel_name_default)
            }
        }

        if (com.facebook.appevents.ml.d.z(26)) {
            AppHelpers.createNotificationChannel(this, channel, alarm)
        }

        // Keeps the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        val trainingRequestWorkerConstraints =
                Constraints.Builder().apply { setRequiredNetworkType(NetworkType.CONNECTED) }.build()

        // The repeat interval is 23 hours and runs only while a network is connected. With
        // REPLACE, each process start cancels the queued work of the same name and enqueues it
        // again, restarting the interval.
        PeriodicWorkRequest.Builder(RefreshTokenWorker::class.java, 23, TimeUnit.HOURS).apply {
            setConstraints(trainingRequestWorkerConstraints)
        }.build().apply {
            WorkManager.getInstance(this@App)
                    .enqueueUniquePeriodicWork(
                            WORK_NAME,
                            ExistingPeriodicWorkPolicy.REPLACE,
                            this,
                    )
        }
    }

    /**
     * The getter builds a new Configuration on each read.
     */
    override val workManagerConfiguration: Configuration get() {
        return Configuration.Builder()
                .apply {
                    setMinimumLoggingLevel(android.util.Log.DEBUG)
                    setExecutor(getAppComponent().workExecutor())
                    // The component's worker factories build the app's workers, which take
                    // dependencies besides their context and parameters.
                    setWorkerFactory(getAppComponent().getNavigator())
                }
                .build()
    }

    /** The same vibration as the messaging service's notifications: wait, then two 500 ms pulses. */
    private fun alarmVibrationPattern() = longArrayOf(500, 500, 500, 500)

    private fun alarmCapturePolicy() = CapturePolicy.ALLOW_BY_ALL

    /** The channel's importance, the same as the messaging service gives the channel of this id. */
    private fun channelOverride(): Informativeness? = Informativeness.Default

    companion object {

        /**
         * This unique name is what REPLACE matches against, so every start refers to the same
         * single periodic job.
         */
        private const val WORK_NAME = "REFRESH_TOKEN_WORK"
        const val DEFAULT_VALUE = 0

    }
}
