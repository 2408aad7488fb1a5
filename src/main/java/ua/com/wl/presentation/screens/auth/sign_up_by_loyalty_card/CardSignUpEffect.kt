package ua.com.wl.presentation.screens.auth.sign_up_by_loyalty_card

/**
 * Objects carry no data, so each effect is one shared instance.
 */
sealed class CardSignUpEffect {
    object CardEffectFirst : CardSignUpEffect()
    object CardEffectSecond : CardSignUpEffect()
    object CardEffectThird : CardSignUpEffect()
}
