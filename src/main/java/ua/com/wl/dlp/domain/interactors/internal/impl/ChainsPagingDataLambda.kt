package ua.com.wl.dlp.domain.interactors.internal.impl

import androidx.paging.PagingSource
import app.shop.model.Chain

@Suppress("FunctionName")
internal class ChainsPagingDataLambda(
    private val cityId: Int?,
    private val interactor: ChainsInteractorImpl
) {

    operator fun invoke(

    ): PagingSource<Int, Chain> = when(cityId) {

        // A null cityId selects the all-chains source. Any other value selects the cities source,
        // and the id itself is not passed.
        null -> ChainsInteractorImpl.chainDao(interactor).chainsPagingSource()

        else -> ChainsInteractorImpl.chainDao(interactor).citiesPagingSource()

    }

}
