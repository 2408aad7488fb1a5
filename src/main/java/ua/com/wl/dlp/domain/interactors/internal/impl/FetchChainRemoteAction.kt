/*
 * Runs FetchChainRefreshAction through executeRequest, and serves as the fallback step of
 * FetchChainLoadAction.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

@Suppress("FunctionName")
internal class FetchChainRemoteAction(
    private val impl: ChainsInteractorImpl,
    private val chainId: Int
) {

    suspend operator fun invoke(

    ) = impl.executeRequest { FetchChainRefreshAction(impl, chainId)() }

}
