package ua.com.wl.dlp.domain.interactors.internal

/**
 * Order of chains and of their shops; value is sent as the "order_by" / "shop_order_by" query.
 */
enum class ChainOrderBy(val value: String) {
    DISTANCE("distance,-id")
}
