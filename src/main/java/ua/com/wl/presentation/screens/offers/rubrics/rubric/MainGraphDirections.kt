package ua.com.wl.presentation.screens.offers.rubrics.rubric

import android.os.Bundle
import androidx.navigation.NavDirections
import io.uployal.chilltime.R

/**
 * Not instantiable; the companion's function opens a shop's details by the shop action that the
 * main tab graphs give the screens listing shops and offers (here rubricsFragment).
 */
class MainGraphDirections private constructor() {
  data class OpenShop(val shopId: Int) : NavDirections {
    override val actionId: Int = R.id.shop

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("shop_id", this.shopId)
      return result
    }
  }

  companion object {
    /** The shop's details. */
    fun openShop(shopId: Int): NavDirections = OpenShop(shopId)
  }
}
