/*
 * Stand-in for the notification-builder library "notificator" (ua.makovskyi.notificator), which no
 * registry serves: only the members the app calls, written from its callers.
 */
package alarms

import ua.makovskyi.notificator.data.Alarm

/** Builds an [Alarm] from the builder block. */
fun notificationAlarm(block: Alarm.Builder.() -> Unit): Alarm = Alarm.Builder().apply(block).build()
