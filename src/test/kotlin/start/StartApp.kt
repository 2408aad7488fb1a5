package start

import host.AppHost
import org.junit.Test
import org.junit.runner.RunWith
import host.AppTestRunner

/**
 * The README's start command runs this (it is not a test: its name keeps it out of `mvn verify`): the backend
 * stand-in and the app's launcher activity under Robolectric, printing what the screen shows as it changes.
 * Seconds to run: -Dstart.seconds (default 12).
 */
@RunWith(AppTestRunner::class)
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("start.log") != null) org.robolectric.shadows.ShadowLog.stream = System.out
        AppHost().use { host ->
            host.launch()
            val end = System.currentTimeMillis() + 1000L * (System.getProperty("start.seconds") ?: "12").toLong()
            var shown: String? = null
            while (System.currentTimeMillis() < end) {
                host.run(300)
                val screen = "${host.screenName()}: ${host.texts().joinToString(" | ")}"
                if (screen != shown) {
                    println("[screen] $screen")
                    shown = screen
                }
            }
        }
    }
}
