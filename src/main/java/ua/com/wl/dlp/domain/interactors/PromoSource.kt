package ua.com.wl.dlp.domain.interactors

/**
 * What a promotions list is filtered by; the source id goes to the matching query parameter only.
 */
enum class PromoSource {
    ALL,
    SHOP,
    OFFER,
    CATEGORY;

    fun shopId(id: Int?): Int? = if (this == SHOP) id else null

    fun offerId(id: Int?): Int? = if (this == OFFER) id else null

    fun categoryId(id: Int?): Int? = if (this == CATEGORY) id else null
}
