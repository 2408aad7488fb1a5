/*
 * Builds the navigation actions available from the notifications history screen, with one data
 * class per destination. Each class implements NavDirections with a fixed action id from R.id.
 * Each class also builds a fresh Bundle whenever arguments is read, so its string keys must match
 * the argument names the destination reads. Callers use the companion functions, since the outer
 * constructor is private. Each function returns one of the nested classes as a plain
 * NavDirections.
 */
package ua.com.wl.presentation.screens.history.notifications

import android.os.Bundle
import androidx.navigation.NavDirections
import io.uployal.chilltime.R

class NotificationsHistoryDirections private constructor() {
  data class Shop(val shopId: Int) : NavDirections {
    override val actionId: Int = R.id.shop

    /**
     * Recomputed on every access, so each read returns a new Bundle holding only shop_id; for
     * example, Shop(7) gives shop_id=7.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("shop_id", this.shopId)
      return result
    }
  }

  data class Offer(
    val offerId: Int,
    val shopId: Int,
    val isCartEnabled: Boolean,
    val isPreOrderAllowed: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.offer

    /**
     * Packs all four constructor values under snake_case keys, and the two flags are stored as
     * booleans, not ints.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("offer_id", this.offerId)
      result.putInt("shop_id", this.shopId)
      result.putBoolean("is_cart_enabled", this.isCartEnabled)
      result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
      return result
    }
  }

  data class Promo(
    val promotionId: Int,
    val shopId: Int,
    val isCartEnabled: Boolean,
    val isPreOrderAllowed: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.promo

    /**
     * Same layout as Offer, except the first id goes under promotion_id instead of offer_id.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("promotion_id", this.promotionId)
      result.putInt("shop_id", this.shopId)
      result.putBoolean("is_cart_enabled", this.isCartEnabled)
      result.putBoolean("is_pre_order_allowed", this.isPreOrderAllowed)
      return result
    }
  }

  data class Coupon(val couponId: Int) : NavDirections {
    override val actionId: Int = R.id.coupon

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("coupon_id", this.couponId)
      return result
    }
  }

  data class Article(val newsItemId: Int) : NavDirections {
    override val actionId: Int = R.id.article

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("news_item_id", this.newsItemId)
      return result
    }
  }

  data class Booking(val tableReservationId: Int, val toHome: Boolean) : NavDirections {
    override val actionId: Int = R.id.booking

    /**
     * Both values are always written, so the bundle for Booking(5, false) still carries
     * to_home=false.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("table_reservation_id", this.tableReservationId)
      result.putBoolean("to_home", this.toHome)
      return result
    }
  }

  data class PreOrder(val preOrderId: Int) : NavDirections {
    override val actionId: Int = R.id.preOrder

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("pre_order_id", this.preOrderId)
      return result
    }
  }

  data class Card(val navBackSupported: Boolean = false) : NavDirections {
    override val actionId: Int = R.id.card

    /**
     * Because navBackSupported defaults to false, Card() still writes nav_back_supported=false
     * rather than leaving the key out.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("nav_back_supported", this.navBackSupported)
      return result
    }
  }

  data class RateOrder(val rateId: Int) : NavDirections {
    override val actionId: Int = R.id.rateOrder

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("rate_id", this.rateId)
      return result
    }
  }

  /**
   * One function per action of notificationsHistoryFragment; shouldShowRelated and
   * shouldShowNavigation are the is_cart_enabled and is_pre_order_allowed flags.
   */
  companion object {
    fun shopNavAction(shopId: Int): NavDirections = Shop(shopId)

    /**
     * The two booleans are matched to the Offer fields only by position, so swapping them at a
     * call site still compiles but swaps the flags.
     */
    fun offerNavAction(
      offerId: Int,
      shopId: Int,
      shouldShowRelated: Boolean,
      shouldShowNavigation: Boolean
    ): NavDirections = Offer(offerId, shopId, shouldShowRelated, shouldShowNavigation)

    /**
     * Mirrors offerNavAction, with promotionId taking the place of offerId.
     */
    fun promoNavAction(
      promotionId: Int,
      shopId: Int,
      shouldShowRelated: Boolean,
      shouldShowNavigation: Boolean
    ): NavDirections = Promo(promotionId, shopId, shouldShowRelated, shouldShowNavigation)

    fun couponNavAction(couponId: Int): NavDirections = Coupon(couponId)

    fun articleNavAction(newsItemId: Int): NavDirections = Article(newsItemId)

    fun bookingNavAction(tableReservationId: Int, toHome: Boolean): NavDirections =
      Booking(tableReservationId, toHome)

    fun preOrderNavAction(preOrderId: Int): NavDirections = PreOrder(preOrderId)

    fun rateOrderNavAction(rateId: Int): NavDirections = RateOrder(rateId)

    /**
     * Uses the same default as Card, so cardNavAction() and Card() produce equal directions.
     */
    fun cardNavAction(navBackSupported: Boolean = false): NavDirections = Card(navBackSupported)
  }
}
