package ua.com.wl.dlp.domain.interactors.impl

// Refreshes the cart count when the entity is gone on the other side.
internal fun CartInteractorImpl.decPreOrderOnError(shopId: Int, error: Throwable) {

    // Exact match on the cause's message; a null cause or other text skips the refresh.
    if (error.cause?.message == "ENTITY_IS_NOT_EXISTS_ANYMORE") {

        setCartCount(shopId)
    }
}
