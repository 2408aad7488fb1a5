/*
 * Declares an empty class with an unnamed companion object, called Companion by default.
 */
package ua.com.wl.presentation.screens.home

class HomeScreen {
    companion object
}
