/*
 * Drives the app's social and account screens through AppHost, mostly starting from the Other tab,
 * and checks visible texts, dialog texts, the host's printed log of backend requests and the
 * intents the app hands to other apps. Each test builds its own host inside use, so the host is
 * closed even when an assertion fails. Some tests act as a second client: call and
 * registerElsewhere reach the same backend over HTTP, and then the test goes back to the app to
 * see the result. Assertions wait through runUntil because screens and backend answers arrive
 * asynchronously.
 */
package jobs

import android.content.Intent
import android.widget.EditText
import host.AppHost
import host.AppTestRunner
import io.uployal.chilltime.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import ua.com.wl.presentation.screens.home.HomeFragment

/** Social projects, coupons, referrals, profile, support and info screens, the "Other" hub. */
@RunWith(AppTestRunner::class)
class SocialJobsTest {

    /**
     * The pattern allows exactly six characters, from capitals and the digits 2 to 9; the invite
     * tests use it both to wait for the code and to pick it out of the screen texts.
     */
    private companion object {
        /** An invite code as the backend gives them. */
        val CODE = Regex("[A-Z2-9]{6}")
    }

    /** Signs up and opens the Other tab, waiting for the profile header. */
    private fun AppHost.openOther(): AppHost {
        // Sign-up comes first because the hub shows the profile header only for a signed-in
        // consumer.
        signUp().switchTab(R.id.nav_item_other)
        // check, not an assertion, so a failed precondition throws IllegalStateException with the
        // screen name and texts; it waits for the name as well, since the fragment can appear
        // before the profile has loaded.
        check(runUntil { screenName().endsWith("OtherFragment") && "Olena Koval" in texts() }) { "no Other hub: ${screenName()} ${texts()}" }
        return this
    }

    /** Calls the backend as another client would, with the consumer's [token] if given; returns the answer's body. */
    private fun AppHost.call(method: String, path: String, json: String?, token: String? = null): String {
        // A null json gives a null body, which OkHttp accepts for GET but not for POST or PATCH,
        // so every POST and PATCH here passes JSON.
        val body = json?.toRequestBody("application/json".toMediaType())
        val request = okhttp3.Request.Builder().url("http://127.0.0.1:${AppHost.PORT}$path").method(method, body)
        // The header goes on only when a token is given; the two calls that register the friend
        // run without one.
        token?.let { request.header("Authorization", "JWT $it") }
        // A new client is made for each call; use closes the response, and any status other than
        // 200 fails with the method, path and code.
        okhttp3.OkHttpClient().newCall(request.build()).execute().use { answer ->
            check(answer.code == 200) { "$method $path -> ${answer.code}" }
            return answer.body!!.string()
        }
    }

    /** A friend registers [phone] with another copy of the app; returns the friend's access token. */
    private fun AppHost.registerElsewhere(phone: String): String {
        // Asks the backend for an SMS code, which the registration call below must quote.
        call("POST", "/api/mobile/v2/consumer/auth/code/", "{\"phone\": \"$phone\"}")
        // smsCode is given only the digits of the phone, so the leading plus sign is dropped
        // before lookup.
        val session = call("POST", "/api/mobile/v2/consumer/registration/",
            "{\"phone\": \"$phone\", \"sms_code\": \"${smsCode(phone.filter(Char::isDigit))}\", \"city\": 2}")
        // Takes the first "token" string value from the registration answer; if there is none, the
        // !! fails the test.
        return Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(session)!!.groupValues[1]
    }

    @Test
    fun otherHubShowsTheProfileAndEveryRowByName() {
        AppHost().use { host ->
            host.openOther()
            val texts = host.texts()
            // The message prints every text on screen, so a missing row shows what was there
            // instead.
            assertTrue(texts.toString(), texts.containsAll(listOf("+380675550011", "Ranks", "Balance history", "News", "Notifications",
                "Shops", "Invite friends", "Settings", "Questions and answers", "Feedback", "Terms of use", "About the developer", "Sign out")))
            assertTrue(texts.toString(), "Hillport" in texts)
        }
    }

    @Test
    fun otherHubOffersAGuestTheInfoRowsAndSignIn() {
        AppHost().use { host ->
            host.browseAsGuest()
            host.switchTab(R.id.nav_item_other)
            // Settings is one of the guest rows, so waiting for it proves the hub has rendered.
            assertTrue(host.runUntil { host.screenName().endsWith("OtherFragment") && "Settings" in host.texts() })
            val texts = host.texts()
            assertTrue(texts.toString(), texts.containsAll(listOf("Sign in", "Questions and answers", "Terms of use", "About the developer")))
            // Sign out appears only for a signed-in consumer.
            assertTrue(texts.toString(), "Sign out" !in texts)
            host.tapText("Sign in")
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
        }
    }

    @Test
    fun profileSavesAValidEmailAndRefusesAnInvalidOne() {
        AppHost().use { host ->
            host.openOther().tapText("Olena Koval")
            // Tapping the profile name in the hub opens the profile screen.
            assertTrue(host.runUntil { host.screenName().endsWith("ProfileFragment") && "Olena" in host.texts() })
            host.tapText("Email")
            assertTrue(host.runUntil { "Enter your email" in host.dialogTexts() })
            // single() fails if the dialog ever holds more or fewer than one EditText; the text
            // has no domain after the @.
            host.views(host.dialog()!!.window!!.decorView).filterIsInstance<EditText>().single().setText("olena@")
            host.tapInDialog("OK")
            assertTrue(host.runUntil { "Invalid email" in host.dialogTexts() })
            // The pause lets the closed dialog go away before Email is tapped again.
            host.tapInDialog("Close").run(1000)
            host.tapText("Email")
            assertTrue(host.runUntil { "Enter your email" in host.dialogTexts() })
            host.views(host.dialog()!!.window!!.decorView).filterIsInstance<EditText>().single().setText("olena@example.com")
            host.tapInDialog("OK")
            assertTrue(host.runUntil { "olena@example.com" in host.texts() })
            // The backend rewards a first email; the app says so.
            assertTrue(host.runUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "You got bonuses for adding your email" })
            // Counting every logged profile PATCH and subtracting one requires exactly two in the
            // log, so a request sent for the refused address would make the count fail.
            assertEquals(1, Regex("PATCH /api/mobile/v2/consumer/profile/ -> 200").findAll(host.printed()).count() - 1)
        }
    }

    @Test
    fun feedbackIsSentWithTheMessage() {
        AppHost().use { host ->
            host.openOther().tapText("Feedback")
            assertTrue(host.runUntil { host.screenName().endsWith("FeedbackFragment") })
            // The fields are filled through the fragment's binding; binding!! fails if the view
            // has already been destroyed.
            val form = (host.currentFragment() as ua.com.wl.presentation.screens.feedback.FeedbackFragment).binding!!
            form.emailInput.setText("olena@example.com")
            form.messageInput.setText("The oat latte was great.")
            // Lets the main looper handle the text changes before the send button is tapped.
            host.run(800)
            host.tap(form.sendButton)
            assertTrue(host.runUntil { "Thank you! Your message has been sent." in host.dialogTexts() })
            // The form asks for no call back, and the message says so.
            assertTrue(host.printed(), "feedback #1 from +380675550011: The oat latte was great.\n\nNo call back needed." in host.printed())
        }
    }

    @Test
    fun faqListsTheQuestions() {
        AppHost().use { host ->
            host.openOther().tapText("Questions and answers")
            assertTrue(host.runUntil { host.screenName().endsWith("FaqFragment") && "How do I collect bonuses?" in host.texts() })
            // A question opens its answer.
            assertTrue(host.texts().none { it.startsWith("Show your card") })
            // Before the tap no text starts with the answer's opening words; after it one does,
            // which shows the row expands.
            host.tapText("How do I collect bonuses?")
            assertTrue(host.runUntil { host.texts().any { it.startsWith("Show your card") } })
        }
    }

    @Test
    fun settingsTurnOffTheLocationQuestion() {
        AppHost().use { host ->
            host.openOther().tapText("Settings")
            assertTrue(host.runUntil { "Ask for location access" in host.texts() })
            host.tapText("Ask for location access")
            // Mode 0 is MODE_PRIVATE; the default of true means a key that was never written also
            // fails the check.
            val stored = host.activity.getSharedPreferences("PermissionPreferences", 0)
            assertEquals(false, stored.getBoolean("show_location_permissions_dialog", true))
            // The map and the shops list no longer explain and ask for location access.
            host.back().tapText("Shops")
            assertTrue(host.runUntil { host.screenName().contains("EstablishmentsFragment") })
            // A fixed wait, not runUntil, because the check is that no dialog appears, and that
            // would pass at once.
            host.run(3000)
            assertTrue(host.dialogTexts().toString(), host.dialogTexts().none { it == "Location access" || it == "Not now" })
        }
    }

    @Test
    fun aboutDeveloperShowsTheVersionAndOpensTheSite() {
        AppHost().use { host ->
            host.openOther().tapText("About the developer")
            assertTrue(host.runUntil { host.texts().any { it.startsWith("Version ") } })
            host.tapText("Developer's website")
            // handedOff records the intents the app started for other apps; the last ACTION_VIEW
            // among them is the one checked.
            assertTrue(host.runUntil { host.handedOff.any { it.action == Intent.ACTION_VIEW } })
            assertEquals("https://example.com", host.handedOff.last { it.action == Intent.ACTION_VIEW }.dataString)
        }
    }

    @Test
    fun termsOpenInTheBrowser() {
        AppHost().use { host ->
            host.openOther().tapText("Terms of use")
            assertTrue(host.runUntil { host.handedOff.any { it.action == Intent.ACTION_VIEW } })
            assertEquals("https://example.com/terms", host.handedOff.last { it.action == Intent.ACTION_VIEW }.dataString)
        }
    }

    @Test
    fun inviteShowsTheOwnCodeAndTheFriendWhoUsedIt() {
        AppHost().use { host ->
            host.openOther().tapText("Invite friends")
            assertTrue(host.runUntil { host.screenName().endsWith("InviteFragment") && host.texts().any { it.matches(CODE) } })
            val code = host.texts().first { it.matches(CODE) }
            // A different phone from the consumer's, so the friend is a separate account.
            val friend = host.registerElsewhere("+380671112233")
            // The friend is named first so that the invite screen has a name to show for them.
            host.call("PATCH", "/api/mobile/v2/consumer/profile/", "{\"first_name\": \"Taras\", \"last_name\": \"Shevchuk\"}", friend)
            // The friend redeems the consumer's code with the friend's own token.
            host.call("POST", "/api/mobile/v2/consumer/refer-lead/", "{\"invite_code\": \"$code\"}", friend)
            // Going back and opening the screen again makes it load after the redemption.
            host.back().tapText("Invite friends")
            assertTrue(host.runUntil { host.screenName().endsWith("InviteFragment") && host.texts().any { "Taras Shevchuk" in it } })
        }
    }

    @Test
    fun inviteRefusesAnUnknownCode() {
        AppHost().use { host ->
            host.openOther().tapText("Invite friends")
            assertTrue(host.runUntil { host.screenName().endsWith("InviteFragment") })
            val screen = host.currentFragment() as ua.com.wl.presentation.screens.referral.invite.InviteFragment
            // A code that the backend did not issue.
            screen.binding!!.codeEditText.setText("ZZZZZZ")
            host.tapText("Activate")
            // The backend's 400 is read from the printed log, and the app shows its generic error
            // toast.
            assertTrue(host.runUntil { "POST /api/mobile/v2/consumer/refer-lead/ -> 400" in host.printed() })
            assertTrue(host.runUntil { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "An unexpected error occurred." })
        }
    }

    @Test
    fun referralDialogActivatesAFriendsScannedCode() {
        AppHost().use { host ->
            host.signUp()
            val friend = host.registerElsewhere("+380671112233")
            // Reads the friend's own invite code from the friend's profile, the value they would
            // show as a QR code.
            val code = Regex("\"invite_code\"\\s*:\\s*\"(\\w+)\"").find(host.call("GET", "/api/mobile/v2/consumer/profile/", null, friend))!!.groupValues[1]
            // The dialog is shown straight on the activity's fragment manager, without navigation.
            ua.com.wl.presentation.screens.referral.ReferralDialog().show((host.activity as androidx.fragment.app.FragmentActivity).supportFragmentManager, "referral")
            assertTrue(host.runUntil { "Activate" in host.dialogTexts() })
            // The friend shows the code as a QR code; the camera app reads it.
            host.answerActivity(ua.com.wl.presentation.helpers.zxing.CapturePortraitActivity::class.java.name, android.app.Activity.RESULT_OK,
                Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"))
            // The scanner's answer is registered before the tap, so the capture activity started
            // by the dialog returns the code at once.
            host.tapInDialog("Scan QR code")
            val field = host.views(host.dialog()!!.window!!.decorView).filterIsInstance<EditText>().first()
            assertTrue(host.runUntil { field.text.toString() == code })
            host.tapInDialog("Activate")
            assertTrue(host.runUntil { "POST /api/mobile/v2/consumer/refer-lead/ -> 200" in host.printed() })
            // The follower's reward (20) on top of the 101 bonuses of a new account, on the home balance.
            assertTrue(host.runUntil { "121" in host.texts() })
        }
    }

    @Test
    fun couponFromTheListShowsItsBarcodeAndOpensItsWalletLink() {
        AppHost().use { host ->
            host.openOther()
            // The coupons list is reached by navigating the current fragment's NavController to
            // its destination id.
            androidx.navigation.fragment.NavHostFragment.findNavController(host.currentFragment()!!).navigate(R.id.couponsFragment)
            // The available coupon first, then the used and the expired ones, marked so.
            assertTrue(host.runUntil { host.screenName().endsWith("CouponsFragment") && host.texts().containsAll(listOf("Used", "Expired")) })
            // Child 0 is the available coupon, since the list puts it before the used and expired
            // ones.
            host.tap((host.currentFragment() as ua.com.wl.presentation.screens.coupons.CouponsFragment).binding!!.recyclerView.getChildAt(0))
            assertTrue(host.runUntil { host.screenName().endsWith("/CouponFragment") && "Free cappuccino" in host.texts() })
            host.tapText("Show barcode")
            assertTrue(host.runUntil { "770000100001" in host.dialogTexts() })
            host.tapInDialog("Close")
            val coupon = host.currentFragment() as ua.com.wl.presentation.screens.coupon.CouponFragment
            // The wallet button is awaited until shown before it is tapped.
            assertTrue(host.runUntil { coupon.binding!!.imageButton.isShown })
            host.tap(coupon.binding!!.imageButton)
            assertTrue(host.runUntil { "wallet link of coupon 1 of consumer 1" in host.printed() })
            // The link the backend printed is taken out, and the app has to open exactly that
            // link.
            val link = Regex("wallet link of coupon 1 of consumer 1: (\\S+)").find(host.printed())!!.groupValues[1]
            assertTrue(host.runUntil { host.handedOff.any { it.action == Intent.ACTION_VIEW && it.dataString == link } })
        }
    }

    @Test
    fun usedCouponNotificationOpensItWithoutBarcodeAndAnUnknownCouponShowsRetry() {
        AppHost().use { host ->
            host.openOther().tapText("Notifications")
            assertTrue(host.runUntil { "Your coupon Croissant for a bonus was used." in host.texts() })
            host.tapText("Your coupon Croissant for a bonus was used.")
            assertTrue(host.runUntil { host.screenName().endsWith("/CouponFragment") && "Croissant for a bonus" in host.texts() })
            // A used coupon has no barcode button.
            assertTrue("Show barcode" !in host.texts())
            // Coupon 99 is not known to the backend, which answers 404.
            androidx.navigation.fragment.NavHostFragment.findNavController(host.currentFragment()!!).navigate(R.id.couponFragment, androidx.core.os.bundleOf("coupon_id" to 99))
            assertTrue(host.runUntil { host.screenName().endsWith("/CouponFragment") && "Something went wrong" in host.texts() })
            host.tapText("Retry")
            // Three parts mean the 404 line appears twice: once for the first load and once for
            // Retry.
            assertTrue(host.runUntil { host.printed().split("GET /api/mobile/v2/consumer/coupons/99/ -> 404").size == 3 })
        }
    }

    @Test
    fun socialProjectTakesADonationFromTheBalance() {
        AppHost().use { host ->
            host.signUp()
            // Home shows the active projects of the consumer's city once they are loaded.
            assertTrue(host.runUntil(45000) { "Social projects" in host.texts() })
            val home = host.currentFragment() as HomeFragment
            // The projects entry on home is the binding's bottomText view.
            host.tap(home.binding!!.bottomText)
            // Current and previous projects, each on its tab.
            assertTrue(host.runUntil { host.screenName().contains("SocialProjectsFragment") && host.texts().containsAll(listOf("Warm meals", "Books for the library")) })
            host.tapText("Warm meals")
            assertTrue(host.runUntil { host.screenName().endsWith("SocialProjectDetailFragment") && "Hot breakfasts for the city shelter." in host.texts() })
            // No one has given yet; 1 500 collected (the grouping space is the locale's).
            assertTrue(host.texts().toString(), "0 participants" in host.texts() && host.texts().any { it.matches(Regex("1\\D500 bonuses")) })
            host.tapText("Participate")
            assertTrue(host.runUntil { "Donate" in host.dialogTexts() && "101 bonuses" in host.dialogTexts() })
            // The Donate button is kept so its enabled state can be read after each amount.
            val donate = host.views(host.dialog()!!.window!!.decorView).filterIsInstance<android.widget.Button>().single { it.text.toString() == "Donate" }
            // More than the balance can't be given.
            host.tapInDialog("500")
            // 500 is more than the 101 balance, so Donate turns off; 50 turns it back on.
            assertTrue(host.runUntil { !donate.isEnabled })
            host.tapInDialog("50")
            assertTrue(host.runUntil { donate.isEnabled })
            host.tap(donate)
            assertTrue(host.runUntil { "POST /api/mobile/v2/charity/2/donate/ -> 200" in host.printed() })
            assertTrue(host.runUntil { host.dialogTexts().containsAll(listOf("Thank you for participating!", "50 bonuses")) })
        }
    }
}
