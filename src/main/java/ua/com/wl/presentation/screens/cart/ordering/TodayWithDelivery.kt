/*
 * Builds a new Calendar on each invoke, set to the current time plus deliveryTime minutes.
 */
package ua.com.wl.presentation.screens.cart.ordering

import kotlin.jvm.functions.Function0
import java.util.Calendar

class TodayWithDelivery(private val deliveryTime: Int) : Function0<Calendar> {

    override fun invoke(): Calendar {
        val calendar = Calendar.getInstance()
        // For example, 45 at 23:30 gives 00:15 on the next day, since add rolls the date forward.
        calendar.add(Calendar.MINUTE, deliveryTime)
        return calendar
    }
}
