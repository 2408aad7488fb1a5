package ua.com.wl.dlp.domain.interactors

/**
 * Promotion kind filter (discount or cash back); value is sent as the "overall_type" query.
 */
enum class PromoOverallType(val value: String) {
    DISCOUNT("DISCOUNT"),
    CASH_BACK("CASH_BACK")
}
