/*
 * Stand-in for the notification-builder library "notificator" (ua.makovskyi.notificator), which no
 * registry serves: only the members the app calls, written from its callers.
 */
package ua.makovskyi.notificator.data

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

/** Everything one notification is built from; the caller fills each part. */
class NotificationParams {
    var alarm: Alarm? = null
    var decorator: Icons? = null
    var content: Content? = null
    var channel: Channel? = null
    var intention: Intention? = null
    var identifier: Identifier? = null
}

/** Badge type, small icon and accent colour resources (0 = unset). */
class Icons(val badgeIconType: Int, val iconResId: Int, val colorResId: Int) {
    class Builder {
        var badgeIconType: Int = NotificationCompat.BADGE_ICON_NONE
        var iconResId: Int = 0
        var colorResId: Int = 0
    }
}

/** Notification id and grouping. */
class Identifier(val tagId: Int, val ongoing: Boolean, val sortKey: String?, val group: String?, val category: String?) {
    class Builder {
        var tagId: Int = 0
        var ongoing: Boolean = false
        var sortKey: String? = null
        var group: String? = null
        var category: String? = null
    }
}

/** The texts, colour, large icon, style and actions of a notification. */
class Content(
    val backgroundColor: Int,
    val timestamp: Long?,
    val subText: CharSequence?,
    val infoTitle: String?,
    val infoText: String?,
    val largeIcon: Bitmap?,
    val style: ContentStyle,
    val actions: List<NotificationCompat.Action?>,
) {
    class Builder {
        var backgroundColor: Int = 0
        var timestamp: Long? = null
        var subText: CharSequence? = null
        var infoTitle: String? = null
        var infoText: String? = null
        var largeIcon: Bitmap? = null
        var style: ContentStyle = ContentStyle.Empty
        var actions: MutableList<NotificationCompat.Action?> = mutableListOf()

        fun build() = Content(backgroundColor, timestamp, subText, infoTitle, infoText, largeIcon, style, actions)
    }
}

/** The expanded style of a notification. */
sealed class ContentStyle {
    class Text(val behaviour: StyleBehaviour, val title: String?, val bigText: String?, val summary: String?) : ContentStyle() {
        class Builder {
            var title: String? = null
            var bigText: String? = null
            var behaviour: StyleBehaviour = StyleBehaviour.OVERRIDE
        }
    }

    class Picture(val behaviour: StyleBehaviour) : ContentStyle()

    object Empty : ContentStyle()
}

/** OVERRIDE: the expanded view shows its own title. */
enum class StyleBehaviour { OVERRIDE }

/** What the content intent starts. */
enum class From { ACTIVITY }

/** How an intent is put on the task stack. */
enum class HowPut { ONLY_NEXT_INTENT }

/** Whether an intent is built from an action or from a component. */
enum class ConstructFrom { ACTION, COMPONENT_NAME }

/** The parts of an intent; the caller builds the intent from them. */
class IntentBuilder {
    var create: ConstructFrom = ConstructFrom.ACTION
    var packageContext: Context? = null
    var targetClass: Class<*>? = null
    var extras: Bundle? = null
    var flags: MutableList<Int> = mutableListOf()
    var categories: MutableList<String> = mutableListOf()
}

/** One intent of the task stack the content intent opens. */
class TaskStackElement(val how: HowPut, val extend: Intent) {
    class Builder {
        var how: HowPut = HowPut.ONLY_NEXT_INTENT
        var extend: Intent? = null
    }
}

/** What a tap (and a dismissal) of the notification does. */
class Intention(val isAutoCancel: Boolean, val deleteIntent: PendingIntent?, val pendingIntent: PendingIntent?) {

    class Builder {
        var isAutoCancel: Boolean = false
        var deleteIntent: PendingIntent? = null
        var pendingIntent: PendingIntent? = null

        /** Builds the content intent from the task stack described in [block]. */
        fun contentIntent(block: PendingIntentBuilder.() -> Unit) {
            pendingIntent = PendingIntentBuilder().apply(block).build()
        }
    }

    class PendingIntentBuilder {
        var inPack: Int = 0
        var cause: From = From.ACTIVITY
        var source: Context? = null
        var taskStack: MutableList<TaskStackElement> = mutableListOf()
        var flags: Int = 0

        fun build(): PendingIntent? {
            val context = source ?: return null
            return when (cause) {
                From.ACTIVITY -> {
                    val stack = TaskStackBuilder.create(context)
                    for (element in taskStack) {
                        when (element.how) {
                            HowPut.ONLY_NEXT_INTENT -> stack.addNextIntent(element.extend)
                        }
                    }
                    stack.getPendingIntent(inPack, flags)
                }
            }
        }
    }
}
