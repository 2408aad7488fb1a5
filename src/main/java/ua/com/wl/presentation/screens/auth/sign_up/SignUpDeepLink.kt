/*
 * Fetches a shop by id and copies that shop's city id into the view model.
 */
package ua.com.wl.presentation.screens.auth.sign_up

import ua.com.wl.dlp.domain.Result
import shops.ShopDto

internal suspend fun SignUpFragmentVM.loadShop(shopId: Int): Result<ShopDto> {
    return shopsInteractor.getSocialStats(shopId)
}

internal fun SignUpFragmentVM.updateCityIndex(shop: ShopDto?) {
    // Becomes null when the shop or its city is null.
    cityId.value = shop?.city?.id
}
