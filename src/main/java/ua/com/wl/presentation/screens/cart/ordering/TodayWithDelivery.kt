package ua.com.wl.presentation.screens.cart.ordering

import functional.ClickHandler
import java.util.Calendar

class TodayWithDelivery(private val deliveryTime: Int) : ClickHandler {

    /**
     * Each call returns a fresh Calendar set to now plus deliveryTime minutes.
     */
    override fun invoke(): Calendar {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, deliveryTime)
        return calendar
    }
}
