package host

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetwork
import ua.com.wl.presentation.screens.auth.AuthActivity

/**
 * The host's part of running the app under Robolectric, as Android would do it: the backend stand-in on the port
 * that configurations.properties names, the launcher activity started by its launcher intent, the network reported
 * to the app's callbacks, activities the app starts brought up, finished ones destroyed, and the main looper run.
 * Everything else is the app's own code (App, AppComponentImpl, the activities and fragments).
 */
class AppHost : AutoCloseable {

    /** What the backend stand-in printed, e.g. the SMS codes it sends. */
    private val backendLog = ByteArrayOutputStream()
    private val console: PrintStream = System.out
    val backend: BackendServer

    init {
        System.setOut(PrintStream(TeeStream(console, backendLog), true))
        backend = BackendServer.start(PORT)
        installProviders()
    }

    /** Creates the content providers the manifest declares, as Android does when the process starts. */
    private fun installProviders() {
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(provider.name) as Class<android.content.ContentProvider>, provider.authority)
        }
    }

    private val controllers = ArrayList<ActivityController<out Activity>>()
    private val notified = HashSet<ConnectivityManager.NetworkCallback>()

    /** The activity in front. */
    val activity: Activity get() = controllers.last().get()

    /** Starts the app from its launcher icon. */
    fun launch(intent: Intent = launcherIntent()): AppHost {
        controllers += Robolectric.buildActivity(AuthActivity::class.java, intent).setup()
        lastStep = System.nanoTime()
        return this
    }

    /** Lets the app run for [millis] ms of wall time (network calls go to the backend stand-in). */
    fun run(millis: Long = 1500): AppHost {
        val end = System.currentTimeMillis() + millis
        do {
            step()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
        step()
        return this
    }

    /** Runs until [condition] holds or [timeoutMillis] pass; returns whether it held. */
    fun runUntil(timeoutMillis: Long = 15000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            step()
            if (condition()) return true
            Thread.sleep(20)
        }
        return condition()
    }

    /** Main-looper time follows wall time, as on a device: delayed messages come due as time passes. */
    private var lastStep = System.nanoTime()

    private fun step() {
        reportNetwork()
        val now = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofNanos(now - lastStep))
        lastStep = now
        followActivities()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Tells every network callback the app registered that the network is there, once each. */
    private fun reportNetwork() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(1)
        for (callback in shadowOf(manager).networkCallbacks.toList()) {
            if (notified.add(callback)) callback.onAvailable(network)
        }
    }

    /** Brings up the activities the app started and destroys the finished ones. */
    private fun followActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            val className = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(className) as Class<Activity>
            val top = controllers.lastOrNull()
            if (top != null && top.get().javaClass == type && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                top.newIntent(intent)
            } else {
                if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
                top?.pause()?.stop()
                controllers += Robolectric.buildActivity(type, intent).setup()
            }
        }
        for (controller in controllers.toList()) {
            if (controller.get().isFinishing && controllers.size > 1) {
                if (controller === controllers.last()) controller.pause()
                controller.stop().destroy()
                controllers.remove(controller)
                controllers.lastOrNull()?.takeIf { !it.get().isFinishing }?.restart()?.resume()
            }
        }
    }

    /** The activity in front and the fragments it shows, e.g. "AuthActivity/NavHostFragment/SplashFragment". */
    fun screenName(): String {
        val names = arrayListOf(activity.javaClass.simpleName)
        var manager = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
        while (manager != null) {
            val shown = manager.fragments.lastOrNull { it.isVisible } ?: break
            names += shown.javaClass.simpleName
            manager = shown.childFragmentManager
        }
        return names.joinToString("/")
    }

    /** The texts the screen in front shows, top to bottom. */
    fun texts(): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.let { listOfNotNull(it.text?.toString()?.trim()?.takeIf(String::isNotEmpty)) ?: emptyList() }
            ?: emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
            ?: emptyList()
        return own + children
    }

    /** The views of the screen in front that are shown and of type [T], top to bottom. */
    inline fun <reified T : View> views(): List<T> = views(activity.window.decorView).filterIsInstance<T>()

    fun views(view: View): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Taps [view] as a finger would, then lets the app run briefly. */
    fun tap(view: View): AppHost {
        view.performClick()
        return run(300)
    }

    /** The last code the backend stand-in sent by SMS to [phoneDigits] ("380...": digits only). */
    fun smsCode(phoneDigits: String): String? =
        Regex("SMS to \\+$phoneDigits: code (\\d+)").findAll(backendLog.toString()).lastOrNull()?.groupValues?.get(1)

    override fun close() {
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        System.setOut(console)
        // The process ends here: WorkManager's process-wide instance goes with it.
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
    }

    private class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(byte: Int) { a.write(byte); synchronized(b) { b.write(byte) } }
        override fun write(bytes: ByteArray, off: Int, len: Int) { a.write(bytes, off, len); synchronized(b) { b.write(bytes, off, len) } }
    }

    companion object {
        /** The port of DLP_HOST_URL in src/main/assets/configurations.properties. */
        const val PORT = 18080

        fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), AuthActivity::class.java.name)
    }
}
