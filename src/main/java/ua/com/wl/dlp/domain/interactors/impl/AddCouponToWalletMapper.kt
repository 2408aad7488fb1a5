/*
 * Unwraps the results field of a wallet item response, and passes null through when the response
 * itself is null.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import model.WalletResponse
import kotlin.jvm.internal.Lambda

internal class AddCouponToWalletMapper : Lambda<WalletResponse?>(1), Function1<ItemResponse<WalletResponse?>?, WalletResponse?> {
    override operator fun invoke(couponResponse: ItemResponse<WalletResponse?>?): WalletResponse? {
        return if (couponResponse == null) null else couponResponse.results
    }

    companion object {
        /**
         * The mapper holds no state, so this one shared instance serves all callers.
         */
        @JvmField
        val INSTANCE = AddCouponToWalletMapper()
    }
}
