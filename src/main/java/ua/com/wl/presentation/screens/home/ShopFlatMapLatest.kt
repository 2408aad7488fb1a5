/*
 * Observes the given shop's social post, or uses DeviceUtils.nullFlow() when there is no shop.
 */
package ua.com.wl.presentation.screens.home

import app.shop.model.ShopChain
import ua.com.wl.utils.DeviceUtils

internal suspend fun HomeFragmentVM.`shopFlatMapLatest`(shop: ShopChain?) =
    (shop?.shopId?.let(shopsInteractor::observeSocialPost) ?: DeviceUtils.nullFlow())
