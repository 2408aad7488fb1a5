/*
 * Stand-in for the notification-builder library "notificator" (ua.makovskyi.notificator), which no
 * registry serves: only the members the app calls, written from its callers.
 */
package channels

import ua.makovskyi.notificator.data.Channel

/** Builds a [Channel] from the builder block. */
fun notificationChannel(block: Channel.Builder.() -> Unit): Channel = Channel.Builder().apply(block).build()
