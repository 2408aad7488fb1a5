/*
 * Declares an empty class that holds only a bare companion object.
 */
package ua.com.wl.presentation.screens.cart

class CartCompanion {
    companion object
}
