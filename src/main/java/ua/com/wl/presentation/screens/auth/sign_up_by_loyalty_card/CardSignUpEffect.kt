package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

/**
 * Objects carry no data, so each effect is one shared instance.
 */
sealed class CardSignUpEffect {
    /** Nothing scanned yet: scan a card or go on without one. */
    object Default : CardSignUpEffect()
    /** A card was scanned: its number, scan again or go on with it. */
    object Form : CardSignUpEffect()
    /** The scanned card was not found (BARCODE_NOT_FOUND): scan again or go on without one. */
    object Error : CardSignUpEffect()
}
