/*
 * When the business data is active, passes the observed current shop to t_2.u0 with a lambda that
 * turns a shop into its social post.
 */
package ua.com.wl.presentation.screens.home

import com.google.android.play.core.appupdate.t_2
import ua.com.wl.dlp.data.store.proto.BusinessData
import ua.com.wl.utils.DeviceUtils

internal suspend fun HomeFragmentVM.`profileFlatMapLatest`(businessData: BusinessData) =
    if(businessData.isActive) {
        // A missing shop or a failed post request gives null; an inactive business gives
        // DeviceUtils.nullFlow().
        t_2.u0(
            shopsInteractor
                .observeCurrentShop(configurator.cityId(), configurator.chainId())
        ) { shop -> shop?.let { shopsInteractor.getSocialPost(it.shopId).getOrNull() } }
    } else DeviceUtils.nullFlow()
