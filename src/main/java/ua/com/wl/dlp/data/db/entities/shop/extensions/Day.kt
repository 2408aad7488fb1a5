package ua.com.wl.dlp.data.db.entities.shop.extensions

/**
 * Which day an ordering date falls on, seen from now: today, tomorrow, or any later day (OTHER,
 * the default of OrderingDate).
 */
enum class Day {

    TODAY,
    TOMORROW,
    OTHER
}
