/*
 * Suspending click handler that passes this item's index in adapter.items (-1 if absent) to the
 * optional onRankSelected callback.
 */
package ua.com.wl.presentation.screens.ranks

import android.view.View
import rank.RankItem

internal class RankItemViewHolderOnSafeBind(
    private val adapter: RanksViewPagerAdapter,
    private val item: RankItem
): suspend (View) -> Unit {
    override suspend fun invoke(v: View) {
        adapter.onRankSelected?.invoke(adapter.items.indexOf(item))
    }
}
