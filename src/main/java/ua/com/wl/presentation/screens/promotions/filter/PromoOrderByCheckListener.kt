/*
 * Turns the checked sort radio button into a PromoOrderBy and swaps the fragment's filter for a
 * copy that carries it. Any other id returns early and leaves the filter as it was.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.widget.RadioGroup
import io.uployal.chilltime.R
import ua.com.wl.dlp.domain.interactors.PromoOrderBy

internal class PromoOrderByCheckListener(
    private val fragment: PromotionsFilterFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int): Unit = with(fragment) {
        val promoOrderBy = when (checkedId) {
            R.id.active_date_radio_button -> PromoOrderBy.ACTIVE_DATE
            R.id.percent_radio_button -> PromoOrderBy.PERCENT_DESC
            else -> return
        }
        filter = filter.copy(promoOrderBy = promoOrderBy)
    }
}
