package rates;

import java.util.Objects;

/**
 * The rating stored with an order (Room-embedded in orders.Order, columns rate_value and rate_comment): the
 * stars given and the comment.
 */
public final class OrderRate {

    public final Integer value;

    public final String comment;

    public OrderRate(Integer value, String comment) {
        this.value = value;
        this.comment = comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderRate)) {
            return false;
        }
        OrderRate that = (OrderRate) other;
        return Objects.equals(this.value, that.value)
                && Objects.equals(this.comment, that.comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.value, this.comment);
    }

    @Override
    public String toString() {
        return "OrderRate(value=" + this.value + ", comment=" + this.comment + ")";
    }
}
