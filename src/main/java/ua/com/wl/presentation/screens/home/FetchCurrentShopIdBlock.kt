package ua.com.wl.presentation.screens.home

import w5.Results
import app.shop.model.ShopChain
import ua.com.wl.dlp.domain.Result

// Runs the action with the chain's shop id, or returns the fallback result when there is no chain
fun <T> HomeFragmentVM.fetchCurrentShopIdBlock(action: suspend (Int) -> Result<T>): suspend (ShopChain?) -> Result<T> = { shopChain ->
    val shopId = shopChain?.shopId
    when {
        // A null chain or null shop id yields the fallback; action never runs then.
        shopId == null -> Results.empty()
        else -> action(shopId)
    }
}
