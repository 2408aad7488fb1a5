/*
 * Declares an empty class whose companion object has no members.
 */
package ua.com.wl.presentation.screens.promotions

class PromotionsConstants {

    companion object
}
