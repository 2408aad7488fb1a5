/*
 * Passes the fragment's context and the url of the processed state to e_2.g; sideState must be a
 * GPayWallerProcessed or the cast throws.
 */
package ua.com.wl.presentation.screens.coupon

import com.facebook.internal.e_2

class CouponCopyLinkAction(
    private val fragment: CouponFragment,
    private val sideState: Any?,
) {
    operator fun invoke() {
        e_2.g(fragment.requireContext(), (sideState as UiState.GPayWallerProcessed).url)
    }
}
