/*
 * Asks the DAO's countChainShops about chainId; the result is the action that executeWithFallback
 * tests before it runs the fallback.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

@Suppress("FunctionName")
internal class FetchChainCountAction(
    private val impl: ChainsInteractorImpl,
    private val chainId: Int
) {

    suspend operator fun invoke(

    ) = ChainsInteractorImpl.chainDao(impl).countChainShops(chainId)

}
