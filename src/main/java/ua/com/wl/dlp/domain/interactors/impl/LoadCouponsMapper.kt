/*
 * Takes the results of an item response as a Pagination of AvailableItem entries, and yields null
 * when no response is given.
 */
package ua.com.wl.dlp.domain.interactors.impl

import api.response.ItemResponse
import api.response.Pagination
import coupon.AvailableItem
import kotlin.jvm.internal.Lambda

internal class LoadCouponsMapper : Lambda<Pagination<AvailableItem?>?>(1),
    Function1<ItemResponse<Pagination<AvailableItem?>?>?, Pagination<AvailableItem?>?> {
    override operator fun invoke(items: ItemResponse<Pagination<AvailableItem?>?>?): Pagination<AvailableItem?>? {
        return if (items == null) null else items.results
    }

    companion object {
        /**
         * Because the mapper is stateless, one static instance is exposed for reuse.
         */
        @JvmField
        val INSTANCE = LoadCouponsMapper()
    }
}
