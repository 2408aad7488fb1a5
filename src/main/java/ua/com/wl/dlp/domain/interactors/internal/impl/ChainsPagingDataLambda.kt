/*
 * Supplies the chains Pager with a fresh paging source on each call: with no city it uses
 * chainsPagingSource, and with any city it uses citiesPagingSource, cast to PagingSource<Int,
 * Chain>.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.PagingSource
import app.shop.model.Chain

@Suppress("FunctionName")
internal class ChainsPagingDataLambda(
    private val cityId: Int?,
    private val interactor: ChainsInteractorImpl
) {

    @Suppress("UNCHECKED_CAST")
    operator fun invoke(

    ): PagingSource<Int, Chain> = when(cityId) {

        null -> ChainsInteractorImpl.chainDao(interactor).chainsPagingSource() as PagingSource<Int, Chain>

        else -> ChainsInteractorImpl.chainDao(interactor).citiesPagingSource() as PagingSource<Int, Chain>

    }

}
