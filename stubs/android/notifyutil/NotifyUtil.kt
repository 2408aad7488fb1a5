/*
 * Stand-in for helpers of the notification-builder library "notificator" (ua.makovskyi.notificator),
 * which no registry serves: only the members the app calls, written from its callers.
 */
package notifyutil

import android.media.RingtoneManager
import android.net.Uri
import kotlin.reflect.KClass

/** The system's default notification sound. */
fun defaultNotificationSound(): Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

/** An exception message prefixed with the class it is about. */
fun formatClassMessage(kClass: KClass<*>, message: String): String = "${kClass.simpleName}: $message"
