package jobs

import android.app.Notification
import androidx.core.os.bundleOf
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.messaging.RemoteMessage
import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.com.wl.core.App
import ua.com.wl.presentation.services.NotificationsService

/**
 * Pushes, the push token, the consumer data sync, the periodic token refresh, the in-app update
 * and the app's broadcasts, from a registered account against the backend stand-in. Firebase Cloud Messaging and the
 * Play Store are outside services: the test hands the app's messaging service what FCM would deliver, and the app's
 * update manager is the Play library's test double where the test plays the Play Store.
 */
@RunWith(AppTestRunner::class)
class BackgroundJobsTest {

    /** The app's messaging service as Android creates it when FCM has something for the app. */
    private fun messagingService(): NotificationsService = Robolectric.buildService(NotificationsService::class.java).create().get()

    /** Delivers a data message with [data] to the app, as FCM does. */
    private fun AppHost.receivePush(vararg data: Pair<String, String>): AppHost {
        messagingService().onMessageReceived(RemoteMessage(bundleOf(*data)))
        return run(300)
    }

    /**
     * The Play Store's in-app update service as the app reaches it through the Play library (its own test double,
     * where the test answers as the store would): by default it has no update for the app.
     */
    private fun AppHost.playStore(): FakeAppUpdateManager {
        val app = RuntimeEnvironment.getApplication() as App
        val store = FakeAppUpdateManager(app)
        (app.getAppComponent() as app.injection.AppComponentImpl).appUpdateManagerProvider = javax.inject.Provider { store }
        return store
    }

    /** The broadcasts the app sent with [action], oldest first. */
    private fun broadcasts(action: String): List<android.content.Intent> =
        shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.filter { it.action == action }

    /** What the backend printed since [mark] (a length of [AppHost.printed]). */
    private fun AppHost.printedSince(mark: Int): String = printed().substring(mark)

    @Test
    fun pushIsShownAndTappingItOpensTheBalanceHistory() {
        AppHost().use { host ->
            host.signUp()
            host.receivePush("show_push_type" to "bonuses_reward", "body_loc_args" to "[\"20\"]")
            val shown = host.notifications().single()
            assertEquals("You've got a reward", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            assertEquals("You got 20 bonuses.", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            assertEquals(host.activity.getString(R.string.fcm_channel_id_default), shown.channelId)
            host.tapNotification(shown)
            assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("TransactionsHistoryFragment") })
        }
    }

    @Test
    fun offerPushOpensTheOfferInTheOffersTab() {
        AppHost().use { host ->
            host.signUp()
            host.receivePush("show_push_type" to "show_offer", "offer_id" to "2", "title" to "Try it", "body" to "Cappuccino of the day")
            // A later push leaves the earlier notification opening its own screen.
            host.receivePush("show_push_type" to "bonuses_reward", "body_loc_args" to "[\"20\"]")
            host.tapNotification(host.notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Try it" })
            assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("OfferFragment") && "Cappuccino" in host.texts() })
            assertTrue(host.activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation_view)
                .selectedItemId == R.id.nav_item_offers)
        }
    }

    @Test
    fun pushWithoutItsArgumentsShowsNothing() {
        AppHost().use { host ->
            host.receivePush("show_push_type" to "new_order", "body_loc_args" to "[\"17\"]")
            host.receivePush("show_push_type" to "cash_back", "body_loc_args" to "[\"5\"]")
            assertTrue(host.notifications().isEmpty())
        }
    }

    @Test
    fun newPushTokenIsDeliveredToTheBackend() {
        AppHost().use { host ->
            host.signUp()
            messagingService().onNewToken("fcm-device-token-1")
            assertTrue(host.runUntil { host.printed().contains("push token of consumer 1 +380675550011: fcm-device-token-1") })
        }
    }

    @Test
    fun signUpSyncsTheConsumerDataAndMakesTheCitysOnlyShopCurrent() {
        AppHost().use { host ->
            host.signUp(city = "Hillport")
            for (call in listOf("GET /api/mobile/v2/consumer/profile/ -> 200", "GET /api/mobile/v2/rank/?language=en -> 200",
                    "GET /api/mobile/v2/shop/?city=2&is_pending=false&page=1&page_size=128 -> 200", "GET /api/mobile/v2/shop/4/ -> 200")) {
                assertTrue(call, host.printed().contains(call))
            }
            assertTrue(host.texts().toString(), host.runUntil { host.screenName().endsWith("HomeFragment") && "Green Bean Hillport" in host.texts() })
        }
    }

    @Test
    fun sessionTokensAreRefreshedByThePeriodicWork() {
        AppHost().use { host ->
            host.signUp()
            // The start's refresh found no session and retries after its backoff: with a session, the pair is renewed.
            host.advanceTime(Duration.ofMinutes(1))
            assertTrue(host.runUntil { host.printed().contains("POST /api/mobile/v2/consumer/auth/token/refresh/ -> 200") })
            assertTrue(host.screenName().endsWith("HomeFragment"))
        }
    }

    @Test
    fun noUpdateAvailableOffersNothing() {
        AppHost().use { host ->
            val store = host.playStore()
            host.signUp().run(1000)
            assertFalse(host.texts().contains("A new version is available"))
            assertFalse(store.isConfirmationDialogVisible)
        }
    }

    @Test
    fun availableUpdateIsDownloadedAndInstalledFromTheSnackbars() {
        AppHost().use { host ->
            val store = host.playStore().apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
            host.signUp()
            assertTrue(host.runUntil { "A new version is available" in host.texts() })
            host.tapText("Update")
            assertTrue(store.isConfirmationDialogVisible)
            store.userAcceptsUpdate()
            assertTrue(host.texts().toString(), host.runUntil { "Downloading the update…" in host.texts() })
            store.downloadStarts()
            store.downloadCompletes()
            assertTrue(host.texts().toString(), host.runUntil { "The update is downloaded" in host.texts() })
            host.tapText("Install")
            assertTrue(store.isInstallSplashScreenVisible)
        }
    }

    @Test
    fun profileChangingPushResyncsTheConsumerAndNetworkStatusIsBroadcast() {
        AppHost().use { host ->
            host.signUp().run(1000)
            val mark = host.printed().length
            host.receivePush("show_push_type" to "rank_reached", "title" to "New rank", "body" to "You reached Silver")
            assertEquals("You reached Silver", host.notifications().single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
            // MainActivity's ConsumerReceiver syncs the consumer's data (only that step: no shop list).
            assertTrue(host.runUntil { host.printedSince(mark).contains("GET /api/mobile/v2/rank/?language=en -> 200") })
            assertTrue(host.printedSince(mark).contains("GET /api/mobile/v2/consumer/profile/ -> 200"))
            assertFalse(host.printedSince(mark).contains("page_size=128"))
            // The balance the synced profile brought is broadcast (to the same receiver); the network state too.
            val balance = broadcasts("ua.com.wl.dlp.BONUSES_BALANCE").last().extras!!.getLong("DLP_BONUSES_BALANCE_VALUE")
            assertTrue("$balance ${host.texts()}", balance > 0 && host.texts().any { "$balance" in it })
            val status = broadcasts("ua.com.wl.CONNECTIVITY_CHANGE").map { it.getStringExtra("CONNECTIVITY_STATUS") }
            assertTrue(status.toString(), "AVAILABLE" in status)
        }
    }
}
