/*
 * Drives the app through its start, sign-up, sign-in, sign-out, restart, loyalty-card, onboarding,
 * guest and account-deletion flows, each test with its own AppHost that `use` closes. Each test
 * finds the current screen by the name path AppHost reports, waits with runUntil for the expected
 * screen, text or log line, and checks requests and backend events in the printed log. Two tests
 * change the backend setup through system properties set only around the AppHost constructor and
 * cleared in `finally`. Camera results and permission prompts are answered through the host, and
 * scanCard sets up its answer before the tap that needs it.
 */
package jobs

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.google.gson.JsonParser
import com.google.zxing.client.android.Intents
import com.google.android.material.button.MaterialButton
import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity
import ua.com.wl.presentation.screens.other.OtherFragment
import ua.com.wl.presentation.screens.profile.delete_profile.DeleteAccountSecondStepFragment
import ua.com.wl.presentation.views.custom.password_edit_text.PasswordField
import java.io.File

/** Start, auth and account jobs, driven through the app from its launcher against the backend stand-in. */
@RunWith(AppTestRunner::class)
class AuthJobsTest {

    @Test
    fun startWithoutSessionShowsSplashThenPhoneScreen() {
        AppHost().use { host ->
            host.launch()
            // Right after launch the splash is still showing; the phone screen only comes once
            // runUntil has let the app run on.
            assertEquals("AuthActivity/NavHostFragment/SplashFragment", host.screenName())
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
            // With no session the phone screen has one EditText, and it starts with the empty mask
            // rather than blank text.
            assertEquals("+38(0__)___-__-__", host.views<EditText>().single().text.toString())
        }
    }

    @Test
    fun unknownPhoneNumberLeadsToSignUp() {
        AppHost().use { host ->
            host.launch()
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
            host.views<EditText>().single().setText("+38(050)123-45-67")
            host.tap(host.views<MaterialButton>().first())
            assertTrue(host.runUntil { host.screenName().endsWith("SignUpFragment") })
            // The number typed on the phone screen appears on the sign-up screen.
            assertTrue(host.texts().any { it.contains("+38(050)123-45-67") })
        }
    }

    @Test
    fun incompletePhoneNumberShowsTheError() {
        AppHost().use { host ->
            host.launch()
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
            host.views<EditText>().single().setText("+38(050)12")
            host.tap(host.views<MaterialButton>().first())
            // "+38(050)12" is too short, so the check request is refused with 400 and an "Error"
            // dialog opens while the app stays on the phone screen.
            assertTrue(host.runUntil { host.dialogTexts().contains("Error") })
            // The error dialog stays open (the state reset after the request must not close it).
            assertTrue(host.run(500).dialogTexts().toString(), host.dialogTexts().contains("Error"))
            assertTrue(host.printed().contains("POST /api/mobile/v2/consumer/registration/check/ -> 400"))
            assertTrue(host.screenName().endsWith("AuthenticationFragment"))
        }
    }

    @Test
    fun registerWithSmsCodeOpensMain() {
        AppHost().use { host ->
            host.signUp("+38(067)555-00-11", "Olena Koval")
            // The log shows the number with only its digits: "+38(067)555-00-11" becomes
            // "+380675550011".
            assertTrue(host.printed().contains("registered consumer 1 +380675550011"))
            assertTrue(host.screenName().endsWith("HomeFragment"))
            // The name given at sign-up shows on the home screen once the profile has loaded.
            assertTrue(host.runUntil { host.texts().contains("Olena Koval") })
        }
    }

    @Test
    fun signOutThenSignInWithSmsCode() {
        AppHost().use { host ->
            host.signUp("+38(067)555-00-11")
            // Sign-out is checked both on screen (inside signOut) and by the log-out request here,
            // before signing in again with the same number.
            signOut(host)
            assertTrue(host.printed().contains("POST /api/mobile/v2/consumer/auth/log-out/ -> 200"))
            host.signIn("+38(067)555-00-11")
            assertTrue(host.printed().contains("POST /api/mobile/v2/consumer/auth/token/ -> 200"))
            signOut(host)
        }
    }

    @Test
    fun restartWithSessionVerifiesTokenAndOpensMain() {
        AppHost().use { host ->
            host.signUp()
            // The session from sign-up is kept across the restart, so the new start verifies the
            // stored token instead of asking for the phone.
            restart(host)
            assertTrue(host.printed().contains("POST /api/mobile/v2/consumer/auth/token/verify/ -> 200"))
        }
    }

    @Test
    fun restartWithExpiredTokenRefreshesIt() {
        System.setProperty("backend.access.ttl", "3")
        // The property is set only while the host is built and cleared in `finally`, so later
        // tests keep the default even if the constructor throws.
        val host = try { AppHost() } finally { System.clearProperty("backend.access.ttl") }
        host.use {
            // The wait after sign-up comes before the restart; the asserts then expect the stored
            // token to fail verification (401) and be refreshed (200).
            host.signUp().run(3000)
            restart(host)
            assertTrue(host.printed().contains("POST /api/mobile/v2/consumer/auth/token/verify/ -> 401"))
            assertTrue(host.printed().contains("POST /api/mobile/v2/consumer/auth/token/refresh/ -> 200"))
        }
    }

    @Test
    fun registerWithScannedLoyaltyCard() {
        cardBusiness().use { host ->
            host.submitSignUp("+38(067)555-00-11")
            assertTrue(host.runUntil { host.screenName().endsWith("SignUpByLoyaltyCardFragment") })
            // This business setup offers scanning or a new card on this screen, and no field to
            // type a card number.
            assertTrue(host.texts().containsAll(listOf("Scan card", "Create a new card and continue")))
            assertFalse(host.texts().contains("Your card number"))
            scanCard(host, "2000000000022")
            host.skipOnboarding()
            // The scanned number is the one the registration is bound to.
            assertTrue(host.printed().contains("registered consumer 1 +380675550011 with card 2000000000022"))
        }
    }

    @Test
    fun unknownScannedCardShowsNotFoundThenRegistersWithoutCard() {
        cardBusiness().use { host ->
            host.submitSignUp("+38(067)555-00-11")
            assertTrue(host.runUntil { host.screenName().endsWith("SignUpByLoyaltyCardFragment") })
            scanCard(host, "2999999999990")
            // The current texts are the failure message, so a missed notice shows what the screen
            // held instead.
            assertTrue(host.texts().toString(), host.runUntil { host.texts().contains("No free card has this number.") })
            assertFalse(host.printed().contains("registered consumer"))
            host.tapText("Create a new card")
            host.skipOnboarding()
            // The trailing newline requires the line to end at the number, so a line ending in
            // "with card ..." would not match.
            assertTrue(host.printed().contains("registered consumer 1 +380675550011\n"))
        }
    }

    @Test
    fun phoneHoldingOneCardRegistersWithIt() {
        cardBusiness().use { host ->
            host.submitSignUp("+38(050)111-22-33").skipOnboarding()
            // No card is scanned here; the log still shows the registration bound to a card for
            // this number.
            assertTrue(host.printed().contains("registered consumer 1 +380501112233 with card 2000000000015"))
        }
    }

    @Test
    fun onboardingPagesLeadToMain() {
        AppHost().use { host ->
            host.submitSignUp("+38(067)555-00-11")
            assertTrue(host.runUntil { host.screenName().contains("Onboarding") })
            assertTrue(host.texts().contains("Collect bonuses with every purchase and pay with them."))
            // Five pages; the map page asks for location first.
            for (action in listOf("Next", "Next", "Allow location access", "Next", "Next")) {
                host.tapText(action)
                // The permission prompt is answered right after its button, before the next "Next"
                // is tapped.
                if (action.startsWith("Allow")) host.answerPermissions(true)
            }
            assertTrue(host.runUntil { host.screenName().endsWith("HomeFragment") })
        }
    }

    @Test
    fun guestBrowsesAndIsAskedToSignInForProfile() {
        AppHost().use { host ->
            host.launch()
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
            host.tapText("Continue without registration")
            assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("HomeFragment") })
            // Home loads for a guest too; one of its requests asks for a single page of cities.
            assertTrue(host.printed().contains("GET /api/mobile/v2/business/city/?page=1&page_size=1 -> 200"))
            host.switchTab(R.id.nav_item_other)
            assertTrue(host.runUntil { host.screenName().endsWith("OtherFragment") })
            // For a guest the same container opens a confirm dialog that leads to sign-in, while
            // signed in it opens ProfileFragment (see deleteAccountWithSmsCode).
            host.tap((host.currentFragment() as OtherFragment).binding!!.shopsContainer)
            host.tapInDialog("Confirm")
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
        }
    }

    @Test
    fun deleteAccountWithSmsCode() {
        AppHost().use { host ->
            host.signUp()
            host.switchTab(R.id.nav_item_other)
            assertTrue(host.runUntil { host.screenName().endsWith("OtherFragment") })
            host.tap((host.currentFragment() as OtherFragment).binding!!.shopsContainer)
            assertTrue(host.runUntil { host.screenName().endsWith("ProfileFragment") })
            host.tapText("Delete account")
            assertTrue(host.runUntil { host.screenName().endsWith("DeleteAccountFirstStepFragment") })
            host.tapText("Continue")
            assertTrue(host.runUntil { host.printed().contains("profile deletion code") })
            // The deletion code is read from the printed log, the first number after "profile
            // deletion code".
            val code = Regex("profile deletion code (\\d+)").find(host.printed())!!.groupValues[1]
            val confirm = (host.currentFragment() as DeleteAccountSecondStepFragment).binding!!.confirmButton
            // A mistyped code is refused, and the button takes the same code again.
            host.views<PasswordField>().single().setText(if (code == "000000") "000001" else "000000")
            host.run(700).tap(confirm)
            // The second tap may only come once the first refusal is logged and the button is
            // clickable again.
            assertTrue(host.runUntil { "profile/delete/ -> 400" in host.printed() && confirm.isClickable })
            host.tap(confirm)
            // The second tap with the same wrong code gives a second 400, so the count of matches
            // goes from 1 to 2.
            assertTrue(host.runUntil { Regex("profile/delete/ -> 400").findAll(host.printed()).count() == 2 })
            host.views<PasswordField>().single().setText(code)
            host.run(700).tap(confirm)
            assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
            assertTrue(host.printed().contains("deleted consumer 1 +380675550011"))
            // The stores are cleared: a new start goes from the splash to the phone screen.
            host.activity.finishAffinity()
            host.launch()
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
        }
    }

    /** Taps "Scan card" (or "Scan again"), the camera screen reading [barcode] as zxing's capture activity reports it. */
    private fun scanCard(host: AppHost, barcode: String) {
        host.answerActivity(CapturePortraitActivity::class.java.name, Activity.RESULT_OK, Intent(Intents.Scan.ACTION)
            .putExtra(Intents.Scan.RESULT, barcode).putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128"))
        // The button text decides which one is tapped: after a failed scan the screen offers "Scan
        // again".
        host.tapText(if (host.texts().contains("Scan card")) "Scan card" else "Scan again")
    }

    /** Leaves the app and starts it again from the launcher, as after the task was closed; waits for MainActivity. */
    private fun restart(host: AppHost) {
        // finishAffinity closes the task's activities, so launch starts from the launcher as on a
        // cold start.
        host.activity.finishAffinity()
        host.launch()
        // The current screen name is the failure message when MainActivity never comes up.
        assertTrue(host.screenName(), host.runUntil { host.activity.javaClass.simpleName == "MainActivity" })
    }

    /** The app against a business that binds loyalty cards at registration (registration_way BINDING_BY_LOYALTY_CARD). */
    private fun cardBusiness(): AppHost {
        // The catalogue is read from the repository's stub file and changed only in memory; the
        // file itself stays as it is.
        val catalogue = JsonParser.parseString(File("stubs/backend/catalogue.json").readText()).asJsonObject
        catalogue.getAsJsonObject("settings").addProperty("registration_way", "BINDING_BY_LOYALTY_CARD")
        // The changed catalogue goes to a temporary file that is deleted when the JVM exits, and
        // the property points the host at that file.
        val file = File.createTempFile("catalogue", ".json").apply { writeText(catalogue.toString()); deleteOnExit() }
        System.setProperty("backend.catalogue", file.path)
        // The property is cleared once the host is built, even if building fails, so other tests
        // keep the default catalogue.
        return try { AppHost() } finally { System.clearProperty("backend.catalogue") }
    }

    /** Other tab, "Sign out", confirm: back on the phone screen. */
    private fun signOut(host: AppHost) {
        host.switchTab(R.id.nav_item_other)
        assertTrue(host.runUntil { host.screenName().endsWith("OtherFragment") })
        host.tapText("Sign out")
        // "Sign out" opens a confirm dialog; it is the dialog's button that signs out.
        host.tapInDialog("Confirm")
        assertTrue(host.screenName(), host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
        // App opens the auth screen on the session event, past the splash.
        assertTrue(host.activity.intent.getBooleanExtra("skip_splash", false))
    }
}
