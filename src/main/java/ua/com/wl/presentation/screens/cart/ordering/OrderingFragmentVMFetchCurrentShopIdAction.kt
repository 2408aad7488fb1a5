/*
 * Runs action with the shop chain's shopId, or returns Results.empty() without calling it when
 * fetchShopChain gives null.
 */
package ua.com.wl.presentation.screens.cart.ordering

import ua.com.wl.dlp.domain.Result
import w5.Results

internal suspend fun OrderingFragmentVM.fetchCurrentShopId(action: suspend (shopId: Int) -> Result<Any?>): Result<Any?> =
    fetchShopChain().let { chain ->
        if (chain == null) {
            Results.empty()
        } else {
            action(chain.shopId)
        }
    }
