/*
 * Turns the checked promotion-type radio button into a PromoType and stores it in a new copy of
 * the fragment's filter. The copy keeps shopId and promoOrderBy, and an unknown id returns without
 * changing anything.
 */
package ua.com.wl.presentation.screens.promotions.filter

import android.widget.RadioGroup
import io.uployal.chilltime.R
import ua.com.wl.dlp.domain.interactors.PromoType

internal class PromoTypeCheckListener(
    private val fragment: PromotionsFilterFragment
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int): Unit = with(fragment) {
        val promoType = when (checkedId) {
            // Null is the value onViewCreated maps back to checking allTypesRadioButton, so this
            // button and a null promoType stand for each other in both directions.
            R.id.all_types_radio_button -> null
            R.id.category_cashback_radio_button -> PromoType.CATEGORY_CASH_BACK
            R.id.category_discount_radio_button -> PromoType.CATEGORY_DISCOUNT
            R.id.offer_cash_back_radio_button -> PromoType.OFFER_CASH_BACK
            R.id.offer_discount_radio_button -> PromoType.OFFER_DISCOUNT
            R.id.receipt_cash_back_radio_button -> PromoType.RECEIPT_CASH_BACK
            R.id.receipt_discount_radio_button -> PromoType.RECEIPT_DISCOUNT
            else -> return
        }
        filter = filter.copy(promoType = promoType)
    }
}
