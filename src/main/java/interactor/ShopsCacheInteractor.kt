package interactor

import app.shop.model.ShopChain
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.Result

/**
 * The locally kept current shop and chain: which stored shop is current, read and changed.
 */
interface ShopsCacheInteractor {

    fun observeCurrentShop(
        isShopChainSupported: Boolean = false,
        isPendingShopAllowed: Boolean = false
    ): Flow<ShopChain?>

    suspend fun markShopAsCurrent(
        shopId: Int? = null,
        isShopChainSupported: Boolean = false,
        isPendingShopAllowed: Boolean = false
    ): Result<Unit>

    suspend fun refresh()

    /** Makes the chain [chainId] the current one (shop lists are then limited to it). */
    suspend fun markChainAsCurrent(chainId: Int): Result<Unit>

    suspend fun fetchCurrentChain(): Result<ShopChain?>

    suspend fun fetchCurrentShop(
        isShopChainSupported: Boolean = false,
        isPendingShopAllowed: Boolean = false
    ): Result<ShopChain?>
}
