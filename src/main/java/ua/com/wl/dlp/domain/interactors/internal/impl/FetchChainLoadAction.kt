/*
 * Links the count step and the remote step through executeWithFallback, which runs the remote step
 * only when the count step reports the record, so the order of the two is fixed.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

@Suppress("FunctionName")
internal class FetchChainLoadAction(
    private val impl: ChainsInteractorImpl,
    private val chainId: Int
) {

    suspend operator fun invoke(

    ) = impl.executeWithFallback (

        action = { FetchChainCountAction(impl, chainId)() },

        fallback = { FetchChainRemoteAction(impl, chainId)() }

    )

}
