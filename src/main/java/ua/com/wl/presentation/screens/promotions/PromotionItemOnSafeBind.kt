/*
 * Builds a suspending click handler that hands the bound item to onItemClick when one is set.
 */
package ua.com.wl.presentation.screens.promotions

import android.view.View
import promotions.PromotionResponse

fun PromotionsAdapter.onSafeBindItemClick(item: PromotionResponse): suspend (View) -> Unit = {
    onItemClick?.invoke(item)
}
