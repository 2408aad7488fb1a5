package ua.com.wl.dlp.domain.interactors

/**
 * Promotions list order; value is sent as the "order_by" query.
 */
enum class PromoOrderBy(val value: String) {
    ACTIVE_DATE("active_date"),
    PERCENT_DESC("-percent")
}
