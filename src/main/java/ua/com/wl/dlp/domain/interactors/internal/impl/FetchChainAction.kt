/*
 * Loads one chain by running FetchChainLoadAction inside executeSafely, so the count check and the
 * fetch that follows go through a single query call.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import app.shop.model.Chain

@Suppress("FunctionName")
internal class FetchChainAction(
    private val impl: ChainsInteractorImpl,
    private val chainId: Int
) {

    suspend operator fun invoke(

    ): Chain =

        impl.executeSafely {

            FetchChainLoadAction(impl, chainId)()

        }

}
