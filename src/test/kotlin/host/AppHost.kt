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
 * Run tests with `@RunWith(AppTestRunner::class)`: the app's class in `kotlin.reflect` (used by the paged screens'
 * bindings) fails with a LinkageError under the plain RobolectricTestRunner.
 */
class AppHost : AutoCloseable {

    /** What the backend stand-in printed, e.g. the SMS codes it sends. */
    private val backendLog = ByteArrayOutputStream()
    private val console: PrintStream = System.out
    val backend: BackendServer

    init {
        // Android 14 refuses a receiver registered at runtime without RECEIVER_EXPORTED / RECEIVER_NOT_EXPORTED from
        // an app targeting SDK 34 (SecurityException); Robolectric does so only when asked.
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        System.setOut(PrintStream(TeeStream(console, backendLog), true))
        backend = BackendServer.start(PORT)
        catchCrashes()
        installProviders()
        nameProcess()
    }

    /**
     * Android's package manager names the app's process after its package where the manifest names none (Robolectric
     * leaves ApplicationInfo.processName null). WorkManager runs work in the app's process only when the names match,
     * so its instance, made by App.onCreate before this, is made again as App makes it, reading the device's clock.
     * The first instance finishes its start before the name is set: it then finds itself in another process and
     * leaves the work alone, instead of running it beside the second one (the two once ran the token refresh at
     * once, and the retry of the one that failed was lost). The jobs it gave the system's scheduler (which runs none
     * here) are dropped, so that the second instance finds its work unscheduled and schedules it itself.
     */
    private fun nameProcess() {
        val app = RuntimeEnvironment.getApplication()
        settleWorkManager()
        app.getSystemService(android.app.job.JobScheduler::class.java).cancelAll()
        app.applicationInfo.processName = app.packageName
        endWorkManager()
        val configuration = (app as androidx.work.Configuration.Provider).workManagerConfiguration
        androidx.work.WorkManager.initialize(app, androidx.work.Configuration.Builder(configuration).setClock(deviceClock()).build())
    }

    /**
     * The device's wall clock, which WorkManager reads to tell when work is due (periodic work, backoff): the date
     * the process started at, moving on with the device's time as the main looper's delayed messages do. (WorkManager's
     * default clock is the JVM's, which the sandbox leaves alone: it would not move with [advanceTime].)
     */
    private fun deviceClock(): androidx.work.Clock {
        val start = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis()
        return androidx.work.Clock { start + android.os.SystemClock.uptimeMillis() }
    }

    /**
     * Lets WorkManager finish what it is doing (a worker's last step, its bookkeeping in its database) before the
     * process ends: the sandbox closes the databases after the test but cannot stop the threads, which would then
     * fail in the next test.
     */
    private fun settleWorkManager() {
        val manager = runCatching { androidx.work.impl.WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication()) }.getOrNull() ?: return
        val end = System.currentTimeMillis() + 3000
        while (manager.processor.hasWork() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val done = java.util.concurrent.CountDownLatch(1)
        manager.workTaskExecutor.serialTaskExecutor.execute { done.countDown() }
        done.await(2, java.util.concurrent.TimeUnit.SECONDS)
    }

    /** Drops WorkManager's process-wide instance, as the end of the process does. */
    private fun endWorkManager() {
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** The app's first uncaught exception off the main thread: the app crashed. */
    @Volatile
    private var crash: Throwable? = null

    /**
     * Android's own handler of uncaught exceptions (the one Crashlytics, installed with the providers, hands on to):
     * it logs the crash and ends the app. Here the test fails with it at its next step, instead of the JVM exiting.
     * A class the sandbox fails to load or verify (a LinkageError, e.g. in Play services' analytics thread) is
     * Robolectric's, not the app's: it is only logged.
     */
    private fun catchCrashes() {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            println("[host] FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace(System.out)
            if (crash == null && error !is LinkageError) crash = error
        }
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

    /** Starts the app and goes on without an account, as the phone screen offers (guest mode). */
    fun browseAsGuest(intent: Intent = AppHost.launcherIntent()): AppHost {
        launch(intent)
        check(runUntil { screenName().endsWith("AuthenticationFragment") }) { "no phone screen: ${screenName()}" }
        tapText(activity.getString(io.uployal.chilltime.R.string.authentication_action_login_without_registration))
        check(runUntil { activity.javaClass.simpleName == "MainActivity" }) { "not on main: ${screenName()}" }
        return this
    }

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
        crash?.let { throw AssertionError("the app crashed", it) }
        reportNetwork()
        val now = System.nanoTime()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofNanos(now - lastStep))
        lastStep = now
        followActivities()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Tells every network callback the app (or a library, e.g. WorkManager's network constraint) registered that the
     * network is there, once per registration, as Android does on registration: available, its capabilities (an unmetered,
     * validated internet connection), not blocked.
     */
    private fun reportNetwork() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = manager.activeNetwork ?: ShadowNetwork.newInstance(1)
        val registered = shadowOf(manager).networkCallbacks.toList()
        // A callback unregistered and registered again (WorkManager's shared one) hears it again, as from Android.
        notified.retainAll(registered.toSet())
        for (callback in registered) {
            if (!notified.add(callback)) continue
            callback.onAvailable(network)
            callback.onCapabilitiesChanged(network, internetCapabilities())
            callback.onBlockedStatusChanged(network, false)
        }
    }

    private fun internetCapabilities(): android.net.NetworkCapabilities =
        org.robolectric.shadows.ShadowNetworkCapabilities.newInstance().also { capabilities ->
            val shadow = shadowOf(capabilities)
            shadow.addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
            for (capability in intArrayOf(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET, android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED,
                    android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED,
                    android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED,
                    android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING, android.net.NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED,
                    android.net.NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED, android.net.NetworkCapabilities.NET_CAPABILITY_FOREGROUND,
                    android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)) {
                shadow.addCapability(capability)
            }
        }

    /**
     * Lets [duration] of the device's clock pass at once (e.g. the hours until periodic work is due): the main looper's
     * delayed messages and WorkManager's timers come due as they would; then the app runs briefly.
     */
    fun advanceTime(duration: java.time.Duration): AppHost {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        return run(300)
    }

    /** The notifications the app has posted and not cancelled, newest last. */
    fun notifications(): List<android.app.Notification> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        return shadowOf(manager).allNotifications
    }

    /** Taps [notification] in the shade, as the user does: Android sends its content intent. */
    fun tapNotification(notification: android.app.Notification): AppHost {
        notification.contentIntent.send()
        return run(300)
    }

    /** Results given in place of activities the app starts for a result (a device's camera scan...), by class name. */
    private val answers = HashMap<String, Pair<Int, Intent?>>()

    /** Answers the app's next start of the activity [className] with [resultCode] and [data], as that activity would on finishing. */
    fun answerActivity(className: String, resultCode: Int, data: Intent?): AppHost {
        answers[className] = resultCode to data
        return this
    }

    /** Answers the permission request of the activity in front as the user would in Android's dialog: all granted or all denied. */
    fun answerPermissions(grant: Boolean): AppHost {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission request on ${screenName()}")
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        val result = if (grant) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        return run(300)
    }

    /** Every intent the app started, oldest first: those handed to other apps (share sheet, dialer, maps) stay here only. */
    val handedOff = ArrayList<Intent>()

    /** The activities started for a result, with the activity that started them and the intent. */
    private val callers = HashMap<ActivityController<out Activity>, Pair<Activity, Intent>>()

    /** Whether [caller] started [intent] for a result (startActivityForResult, an activity result launcher). */
    private fun startedForResult(caller: Activity, intent: Intent): Boolean =
        generateSequence { shadowOf(caller).nextStartedActivityForResult }.any { it.intent.filterEquals(intent) }

    /** Brings up the activities the app started, destroys the finished ones and hands their results back. */
    private fun followActivities() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            handedOff += intent
            val className = intent.component?.className ?: continue
            answers.remove(className)?.let { (code, data) -> shadowOf(activity).receiveResult(intent, code, data); continue }
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(className) as Class<Activity>
            val top = controllers.lastOrNull()
            if (top != null && top.get().javaClass == type && intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
                top.newIntent(intent)
            } else {
                if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) controllers.forEach { it.get().finish() }
                top?.pause()?.stop()
                controllers += Robolectric.buildActivity(type, intent).setup()
                if (top != null && startedForResult(top.get(), intent)) callers[controllers.last()] = top.get() to intent
            }
        }
        for (controller in controllers.toList()) {
            if (controller.get().isFinishing && controllers.size > 1) {
                if (controller === controllers.last()) controller.pause()
                controller.stop().destroy()
                controllers.remove(controller)
                // Android hands the finished activity's result to the one that started it for a result.
                callers.remove(controller)?.let { (caller, intent) ->
                    shadowOf(caller).receiveResult(intent, shadowOf(controller.get()).resultCode, shadowOf(controller.get()).resultIntent)
                }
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

    /** Swipes the lists shown up, a half list at a time, until a text reading [text] shows; returns whether it does. */
    fun scrollTo(text: String): Boolean {
        repeat(20) {
            if (views<TextView>().any { it.text?.toString()?.trim() == text }) return true
            val lists = views<androidx.recyclerview.widget.RecyclerView>().filter { it.canScrollVertically(1) }
            if (lists.isEmpty()) return false
            lists.forEach { it.scrollBy(0, it.height / 2) }
            run(200)
        }
        return views<TextView>().any { it.text?.toString()?.trim() == text }
    }

    /** Taps the shown text that reads [text] (or contains it) where a finger would: on it, or on the row around it that takes taps. */
    fun tapText(text: String): AppHost {
        val shown = views<TextView>()
        val label = shown.firstOrNull { it.text?.toString()?.trim() == text } ?: shown.firstOrNull { it.text?.contains(text) == true }
            ?: error("no \"$text\" on ${screenName()}: ${texts()}")
        var target: View = label
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        return tap(if (target.hasOnClickListeners()) target else label)
    }

    /** Closes the "shop is closed" warning the app shows out of the shop's hours (it depends on the time of day). */
    fun closeShopClosedWarning(): AppHost {
        run(500)
        val warning = activity.getString(io.uployal.chilltime.R.string.work_schedule_warning)
        if (warning in dialogTexts()) tapInDialog(activity.getString(io.uployal.chilltime.R.string.action_close))
        return this
    }

    /** Taps the "+" of [offer]'s row in the list shown, then closes the closed-shop warning if it came. */
    fun addToCart(offer: String): AppHost {
        val row = views<TextView>().first { it.text.toString() == offer }
        var parent = row.parent as ViewGroup
        while (views(parent).none { it is TextView && it.text.toString() == "+" }) parent = parent.parent as ViewGroup
        tap(views(parent).filterIsInstance<TextView>().first { it.text.toString() == "+" })
        return closeShopClosedWarning()
    }

    /** Taps the bottom-navigation item [itemId] (e.g. R.id.nav_item_other) of the activity in front. */
    fun switchTab(itemId: Int): AppHost = tap(activity.findViewById(itemId))

    /**
     * Waits for [text] in a paged list shown. Where the list stays empty, the user pulls it down to reload it: Room's
     * paged list can miss the write of its first page when that lands while the list is still being read the first
     * time (a timing of the library, not of the app).
     */
    fun runUntilListed(text: String): Boolean {
        if (!runUntil(8000) { text in texts() }) pullToRefresh()
        return runUntil { text in texts() }
    }

    /** Pulls the lists shown down, as a finger does: each pull-to-refresh layout shown calls the app's refresh listener. */
    fun pullToRefresh(): AppHost {
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        views<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().filter { it.isEnabled }
            .forEach { (listener.get(it) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener?)?.onRefresh() }
        return run(300)
    }

    /** Presses the system back button, as the user does: the activity in front handles it. */
    fun back(): AppHost {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        return run(300)
    }

    /** The dialog showing over the activity, if any. */
    fun dialog(): android.app.Dialog? = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts of the dialog showing, top to bottom. */
    fun dialogTexts(): List<String> = dialog()?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** Taps the text or button that reads [text] in the dialog showing. */
    fun tapInDialog(text: String): AppHost {
        val shown = dialog() ?: error("no dialog on ${screenName()}")
        val label = views(shown.window!!.decorView).filterIsInstance<TextView>().firstOrNull { it.text?.toString()?.trim() == text }
            ?: error("no \"$text\" in the dialog: ${dialogTexts()}")
        // As tapText: a list row takes the tap where its text does not.
        var target: View = label
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        return tap(if (target.hasOnClickListeners()) target else label)
    }

    /** Registers a new account through the app's screens ([phone] as the mask shows it), skips onboarding, ends on MainActivity. */
    fun signUp(phone: String = "+38(067)555-00-11", name: String = "Olena Koval", city: String = "Hillport"): AppHost =
        submitSignUp(phone, name, city).skipOnboarding()

    /** Goes from the phone screen to the sign-up form, fills it (code from the backend's SMS, name, city, terms) and submits it. */
    fun submitSignUp(phone: String, name: String = "Olena Koval", city: String = "Hillport"): AppHost {
        val screen = enterPhone(phone, "SignUpFragment").currentFragment() as ua.com.wl.presentation.screens.auth.sign_up.SignUpFragment
        val form = screen.binding!!
        check(runUntil { smsCode(phone.filter(Char::isDigit)) != null && (form.dropdownField.adapter?.count ?: 0) > 0 })
        form.passwordInput.setText(smsCode(phone.filter(Char::isDigit)))
        form.emailField.setText(name)
        pick(form.dropdownField, city)
        tap(form.termsCheckBox)
        check(runUntil { form.submitButton.isEnabled }) { "sign-up form not complete" }
        return tap(form.submitButton)
    }

    /** Waits for the onboarding, closes it and waits for MainActivity. */
    fun skipOnboarding(): AppHost {
        check(runUntil { screenName().contains("Onboarding") }) { "no onboarding: ${screenName()} ${texts()}" }
        tap(activity.findViewById(io.uployal.chilltime.R.id.close_onboarding_btn))
        check(runUntil { activity.javaClass.simpleName == "MainActivity" }) { "not on main: ${screenName()}" }
        return this
    }

    /** Signs in to an existing account through the app's screens with the SMS code the backend sent; ends on MainActivity. */
    fun signIn(phone: String): AppHost {
        val sent = smsCodes(phone.filter(Char::isDigit)).size
        enterPhone(phone, "SignInFragment")
        check(runUntil { smsCodes(phone.filter(Char::isDigit)).size > sent }) { "no SMS code sent" }
        views<ua.com.wl.presentation.views.custom.password_edit_text.PasswordField>().single().setText(smsCode(phone.filter(Char::isDigit)))
        check(runUntil { activity.javaClass.simpleName == "MainActivity" }) { "not on main: ${screenName()} ${texts()}" }
        return this
    }

    /** Launches the app if needed, types [phone] on the phone screen and goes on to the screen named [next]. */
    fun enterPhone(phone: String, next: String): AppHost {
        if (controllers.isEmpty()) launch()
        check(runUntil { screenName().endsWith("AuthenticationFragment") }) { "no phone screen: ${screenName()}" }
        views<android.widget.EditText>().single().setText(phone)
        tap(views<com.google.android.material.button.MaterialButton>().first())
        check(runUntil { screenName().endsWith(next) }) { "not on $next: ${screenName()} ${texts()}" }
        return this
    }

    /** The innermost fragment shown, as [screenName] names it. */
    fun currentFragment(): androidx.fragment.app.Fragment? {
        var manager = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager
        var shown: androidx.fragment.app.Fragment? = null
        while (manager != null) {
            shown = manager.fragments.lastOrNull { it.isVisible } ?: break
            manager = shown.childFragmentManager
        }
        return shown
    }

    /** Opens [field]'s dropdown and picks the item that reads [text], as a finger would. */
    fun pick(field: android.widget.AutoCompleteTextView, text: String): AppHost {
        val adapter = field.adapter
        val position = (0 until adapter.count).first { (adapter as android.widget.Filterable).filter.convertResultToString(adapter.getItem(it)).toString() == text }
        field.requestFocus()
        field.showDropDown()
        run(100)
        field.listSelection = position
        field.performCompletion()
        return run(300)
    }

    /** The last code the backend stand-in sent by SMS to [phoneDigits] ("380...": digits only). */
    fun smsCode(phoneDigits: String): String? = smsCodes(phoneDigits).lastOrNull()

    /** What the backend stand-in printed so far, as a user reads SMS or a tester the server's log. */
    fun printed(): String = backendLog.toString()

    /** Every code the backend stand-in sent by SMS to [phoneDigits], oldest first. */
    fun smsCodes(phoneDigits: String): List<String> =
        Regex("SMS to \\+$phoneDigits: code (\\d+)").findAll(backendLog.toString()).map { it.groupValues[1] }.toList()

    override fun close() {
        settleWorkManager()
        controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.stop()
        System.setOut(console)
        // The process ends here: WorkManager's process-wide instance goes with it.
        endWorkManager()
    }

    private class TeeStream(val a: java.io.OutputStream, val b: java.io.OutputStream) : java.io.OutputStream() {
        override fun write(byte: Int) { a.write(byte); synchronized(b) { b.write(byte) } }
        override fun write(bytes: ByteArray, off: Int, len: Int) { a.write(bytes, off, len); synchronized(b) { b.write(bytes, off, len) } }
    }

    companion object {
        /** The port of the app's backend setting (DLP_HOST_URL in assets/configurations.properties): the stand-in listens there. */
        val PORT: Int by lazy {
            val settings = java.util.Properties()
            RuntimeEnvironment.getApplication().assets.open("configurations.properties").use { settings.load(it) }
            java.net.URI(settings.getProperty("DLP_HOST_URL")).port
        }

        fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), AuthActivity::class.java.name)
    }
}
