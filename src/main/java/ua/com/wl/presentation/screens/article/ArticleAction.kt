/*
 * Lists UI events for the article screen, and its only event requests a reload.
 */
package ua.com.wl.presentation.screens.article

import ui.UiEvent

sealed class ArticleAction : UiEvent() {
    object RefreshArticle : ArticleAction()
}
