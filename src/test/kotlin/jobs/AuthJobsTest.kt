package jobs

import android.widget.EditText
import com.google.android.material.button.MaterialButton
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1, J2: the app's start and the phone screen, through App, AppComponentImpl and AuthActivity. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {

    @Test
    fun startWithoutSessionShowsSplashThenPhoneScreen() {
        AppHost().use { host ->
            host.launch()
            assertEquals("AuthActivity/NavHostFragment/SplashFragment", host.screenName())
            assertTrue(host.runUntil { host.screenName().endsWith("AuthenticationFragment") })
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
            assertTrue(host.texts().any { it.contains("+38(050)123-45-67") })
        }
    }
}
