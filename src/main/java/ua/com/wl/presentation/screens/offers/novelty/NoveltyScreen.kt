/*
 * Declares an empty class holding only an empty companion object.
 */
package ua.com.wl.presentation.screens.offers.novelty

class NoveltyScreen {

    companion object
}
