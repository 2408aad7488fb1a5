package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

/**
 * Two stateless objects; a when over this sealed class covers both.
 */
sealed class CardSignUpState {
    object CardStateFirst : CardSignUpState()
    object CardStateSecond : CardSignUpState()
}
