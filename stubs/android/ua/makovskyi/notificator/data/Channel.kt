/*
 * Stand-in for the notification-builder library "notificator" (ua.makovskyi.notificator), which no
 * registry serves: only the members the app calls, written from its callers.
 */
package ua.makovskyi.notificator.data

import android.app.NotificationManager
import androidx.core.app.NotificationCompat

/** A notification channel's description: lock-screen visibility, importance and id/name. */
class Channel(val lockscreenVisibility: Int, val informativeness: Informativeness, val info: Info) {

    class Info(val id: String, val name: String, val description: String?) {
        class Builder {
            var id: String = ""
            var name: String = ""
            var description: String? = null
        }
    }

    class Builder {
        var lockscreenVisibility: Int = NotificationCompat.VISIBILITY_PRIVATE
        var informativeness: Informativeness = Informativeness.Default
        private var info = Info.Builder()

        fun channelInfo(block: Info.Builder.() -> Unit) {
            info = Info.Builder().apply(block)
        }

        fun build() = Channel(lockscreenVisibility, informativeness, Info(info.id, info.name, info.description))
    }
}

/** Channel importance (API 26+) and notification priority (below API 26). */
sealed class Informativeness(val importance: Int, val priority: Int) {
    object Default : Informativeness(NotificationManager.IMPORTANCE_DEFAULT, NotificationCompat.PRIORITY_DEFAULT)
}
