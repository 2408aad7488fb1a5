package ua.com.wl.dlp.domain.interactors

/**
 * Promotion status filter; value is sent as the "status" query.
 */
enum class PromoStatus(val value: String) {
    ACTIVE("ACTIVE"),
    FINISHED("FINISHED")
}
