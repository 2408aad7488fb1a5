/*
 * When a cart delete finishes, it asks the interactor to refresh that shop's cart count.
 */
package ua.com.wl.dlp.domain.interactors.impl

internal class CartDeleteCallback(
    private val impl: CartInteractorImpl,
    private val shopId: Int
) : (Unit) -> Unit {

    override fun invoke(result: Unit) {
        impl.setCartCount(shopId)
    }
}
