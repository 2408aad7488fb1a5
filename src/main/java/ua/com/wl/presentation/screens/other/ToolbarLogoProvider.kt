/*
 * Supplies the toolbar logo drawable id for the other screen as a singleton function object.
 */
package ua.com.wl.presentation.screens.other

import io.uployal.chilltime.R

fun createOtherToolbarLogoProvider(): OtherToolbarLogoProvider {
    return OtherToolbarLogoProvider
}

object OtherToolbarLogoProvider : () -> Int {
    override fun invoke(): Int = R.drawable.ic_app_logo_toolbar
}
