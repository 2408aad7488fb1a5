package ua.com.wl.dlp.domain.interactors.impl

internal class CartDeleteStep2(
    private val impl: CartInteractorImpl,
    private val shopId: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The transaction block is called before the status block, both for the same shop.
        impl.runOperation(false, CartDeleteTransactionBlock(impl, shopId))
        // the leading flag is left at its default value
        impl.runStatusOperation(statusOperations = CartDeleteStatusBlock(impl, shopId))
    }
}
