/*
 * Passes the removal block and the second delete step for one shop to the interactor's
 * dependent-operation runner.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal class CartDeleteStep(
    private val impl: CartInteractorImpl,
    private val shopId: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        impl.runDependentOperations(
            CartDeleteRemoveBlock(impl, shopId),
            CartDeleteStep2(impl, shopId)
        )
    }
}
