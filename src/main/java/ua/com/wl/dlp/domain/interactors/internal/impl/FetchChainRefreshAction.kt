/*
 * Calls the DAO's deleteCity with chainId; this is the step that FetchChainRemoteAction runs
 * inside executeRequest.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

@Suppress("FunctionName")
internal class FetchChainRefreshAction(
    private val impl: ChainsInteractorImpl,
    private val chainId: Int
) {

    operator suspend fun invoke(

    ) = ChainsInteractorImpl.chainDao(impl).deleteCity(chainId)

}
