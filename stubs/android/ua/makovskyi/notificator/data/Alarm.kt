/*
 * Stand-in for the notification-builder library "notificator" (ua.makovskyi.notificator), which no
 * registry serves: only the members the app calls, written from its callers.
 */
package ua.makovskyi.notificator.data

import android.media.AudioAttributes
import android.net.Uri

/** Sound, vibration, light and capture policy of a notification and of its channel. */
class Alarm(val circuit: Uri?, val vibration: LongArray?, val bliss: Light?, val capture: CapturePolicy) {

    class Builder {
        var circuit: Uri? = null
        var vibration: LongArray? = null
        var bliss: Light? = null
        var capture: CapturePolicy = CapturePolicy.ALLOW_BY_ALL

        fun build() = Alarm(circuit, vibration, bliss, capture)
    }
}

/** Who may capture the notification sound: the AudioAttributes policy value. */
enum class CapturePolicy(val policy: Int) {
    ALLOW_BY_ALL(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
}

/** Notification light: colour and on/off times in milliseconds. */
class Light(val color: Int, val onMs: Int = 1000, val offMs: Int = 1000)
