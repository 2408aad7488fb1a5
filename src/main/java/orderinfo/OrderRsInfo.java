package orderinfo;

import java.util.Objects;

/**
 * The order as the shop's cash register (RS) booked it: its number there, the price in money and in bonuses
 * and the change given back in bonuses and in money (Room-embedded in orders.Order, rs_* columns; filled
 * from RsOrderDto).
 */
public final class OrderRsInfo {

    public final String orderId;

    public final String priceInMoney;

    public final Long priceInBonuses;

    public final Integer changeInBonuses;

    public final String changeInMoney;

    public OrderRsInfo(String orderId, String priceInMoney, Long priceInBonuses, Integer changeInBonuses, String changeInMoney) {
        this.orderId = orderId;
        this.priceInMoney = priceInMoney;
        this.priceInBonuses = priceInBonuses;
        this.changeInBonuses = changeInBonuses;
        this.changeInMoney = changeInMoney;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderRsInfo)) {
            return false;
        }
        OrderRsInfo that = (OrderRsInfo) other;
        return Objects.equals(this.orderId, that.orderId)
                && Objects.equals(this.priceInMoney, that.priceInMoney)
                && Objects.equals(this.priceInBonuses, that.priceInBonuses)
                && Objects.equals(this.changeInBonuses, that.changeInBonuses)
                && Objects.equals(this.changeInMoney, that.changeInMoney);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.orderId, this.priceInMoney, this.priceInBonuses, this.changeInBonuses, this.changeInMoney);
    }

    @Override
    public String toString() {
        return "OrderRsInfo(orderId=" + this.orderId + ", priceInMoney=" + this.priceInMoney + ", priceInBonuses=" + this.priceInBonuses + ", changeInBonuses=" + this.changeInBonuses + ", changeInMoney=" + this.changeInMoney + ")";
    }
}
