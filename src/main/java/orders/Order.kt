package orders

import app.data.promotion.OrderPromotion
import orderinfo.OrderRsInfo
import orderinfo.OrderShop
import orderinfo.OrderStaff
import rates.OrderRate
import receipts.OrderReceipt

/**
 * An order (a closed check) of the consumer as kept in the `orders` table, with its rating, shop,
 * staff member, cash-register info, receipt and promotions. [indexInResponse] is the order's place
 * in the server's paged list; it is no constructor argument, so copy() leaves it at 0 and callers
 * carry it over themselves.
 */
data class Order(
    @JvmField val id: Int,
    @JvmField val openedAt: String?,
    @JvmField val closedAt: String?,
    @JvmField val moneyCashBack: String?,
    @JvmField val bonusesCashBack: Long?,
    @JvmField val comment: String?,
    @JvmField val rate: OrderRate?,
    @JvmField val shop: OrderShop?,
    @JvmField val staff: OrderStaff?,
    @JvmField val rsInfo: OrderRsInfo?,
    @JvmField val receipt: OrderReceipt?,
    @JvmField val promotions: List<OrderPromotion>?
) {
    @JvmField
    var indexInResponse: Int = 0
}
