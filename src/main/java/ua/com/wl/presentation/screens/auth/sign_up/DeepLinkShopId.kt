/*
 * Loads the shop named by a shop menu deep link and, on success, updates the city index from it.
 * Any missing or mismatched part ends the function quietly.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import android.net.Uri
import kotlinx.coroutines.withContext
import shops.ShopDto
import ua.com.wl.dlp.domain.Result
import ua.com.wl.utils.CoroutineDispatchers

internal suspend fun SignUpFragmentVM.deepLinkShopId() {
    val link: String = openedLink.value ?: return
    val uri: Uri = Uri.parse(link)
    val isMatchedPath: Boolean = uri.pathSegments.contains("shops") && uri.pathSegments.contains("menu")
    if (!isMatchedPath) return
    // The id is read from the second path segment, so "/shops/42/menu?table_number=3" yields
    // segments [shops, 42, menu] and shop id 42.
    val shopIdSegment: String = uri.pathSegments.getOrNull(1) ?: return
    val shopId: Int = shopIdSegment.toIntOrNull() ?: return
    // A shop menu link only counts when it also names a table.
    uri.getQueryParameter("table_number") ?: return
    val result: Result<ShopDto> = withContext(CoroutineDispatchers.defaultDispatcher) {
        loadShop(shopId)
    }
    result.sOnSuccess { updateCityIndex(it) }
}
