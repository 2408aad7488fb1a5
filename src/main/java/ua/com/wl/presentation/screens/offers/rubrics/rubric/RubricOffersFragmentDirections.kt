package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.os.Bundle
import androidx.navigation.NavDirections
import io.uployal.chilltime.R
import offer.Offer

/**
 * Not instantiable; the companion's functions are the actions of the rubric offer lists, which
 * run inside rubricsFragment (nav_graph_main_offers). Offers open from these lists with cart and
 * pre-order enabled, as OfferOpenHandler opens them.
 */
class RubricOffersFragmentDirections private constructor() {
  data class OpenOffer(
    val offerId: Int,
    val shopId: Int,
    val isCartEnabled: Boolean,
    val isPreOrderAllowed: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.offer

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("offer_id", this.offerId)
      result.putInt("shop_id", this.shopId)
      result.putBoolean("is_cart_enabled", this.isCartEnabled)
      result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
      return result
    }
  }

  companion object {
    /** The offer alone; shop_id keeps its default 0. */
    fun openOffer(offer: Offer): NavDirections = OpenOffer(offer.id, 0, true, true)

    /** The offer as sold in the given shop. */
    fun openOfferRate(shopId: Int, offerId: Int): NavDirections = OpenOffer(offerId, shopId, true, true)
  }
}
