package ua.com.wl.dlp.domain.interactors

/**
 * Whose offers a list shows; the source id goes to the shop or the chain query, or to neither.
 */
enum class OffersSource {
    SHOP,
    CHAIN,
    ALL;

    fun shopId(sourceId: Int?): Int? = if (this == SHOP) sourceId else null

    fun chainId(sourceId: Int?): Int? = if (this == CHAIN) sourceId else null
}
