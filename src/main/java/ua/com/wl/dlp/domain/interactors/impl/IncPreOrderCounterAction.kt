/*
 * A function object whose invocation ignores its Unit argument and calls setCartCount for the
 * stored shop.
 */
package ua.com.wl.dlp.domain.interactors.impl

private class IncPreOrderCounterAction(
    val cartInteractor: CartInteractorImpl,
    val shopId: Int,
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        cartInteractor.setCartCount(shopId)
    }
}
