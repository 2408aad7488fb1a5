package deeplink

/** A link the app was opened with, read from the launch intent's data. */
sealed class DeepLink {

    /** .../shops/{shopId}/menu?table_number={tableNumber}: the menu of a shop, ordered to a table. */
    data class ShopMenuLink(val shopId: Int, val tableNumber: String) : DeepLink()
}
