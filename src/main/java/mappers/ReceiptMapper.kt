package mappers

import app.data.trade.TradeItem
import order.OrderProductItemDto
import order.dto.OrderTradeItemDto
import products.Product
import products.ProductItem
import receipts.OrderReceipt
import receipts.Receipt

/**
 * Maps an order's receipt from the API into the stored receipt with its trade items and product
 * lines.
 */
object ReceiptMapper {

    @JvmStatic
    fun toModel(dto: Receipt): OrderReceipt = OrderReceipt(
        dto.totalPriceInMoney,
        dto.totalPriceInBonuses,
        dto.totalPriceInBonusesMoney,
        dto.totalPrice,
        dto.discountTotalPrice,
        dto.tradeItems?.map { it.toTradeItem() },
        dto.productItems?.map { it.toProductItem() }
    )

    private fun OrderTradeItemDto.toTradeItem(): TradeItem = TradeItem(
        tradeItemId,
        priceInMoney,
        priceInBonuses,
        quantityInMoney,
        quantityInBonuses,
        totalPriceInMoney,
        totalPriceInBonuses,
        totalPriceInBonusesMoney,
        relatedOffer?.offerId,
        relatedOffer?.offerName
    )

    /**
     * The discounted total is kept as the promotion price, which the order screen shows instead of
     * the total when it is set.
     */
    private fun OrderProductItemDto.toProductItem(): ProductItem = ProductItem(
        product?.let { Product(it.id, it.name) },
        quantity,
        totalPrice,
        discountTotalPrice,
        cashBackAmountInBonuses
    )
}
