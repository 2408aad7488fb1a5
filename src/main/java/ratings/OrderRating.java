package ratings;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A consumer's rating of an order as the API returns it: after a rating is submitted, inside a
 * check ("rating"), and (as LastOrderRate) from the rate look-ups. order names the rated order.
 */
public class OrderRating {

    @SerializedName("rating")
    private Integer rating;

    @SerializedName("comment")
    private String comment;

    @SerializedName("order")
    private RatedOrder order;

    public final Integer getRating() {
        return this.rating;
    }

    public final String getComment() {
        return this.comment;
    }

    public final RatedOrder getOrder() {
        return this.order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderRating that = (OrderRating) other;
        return Objects.equals(this.rating, that.rating) && Objects.equals(this.comment, that.comment)
                && Objects.equals(this.order, that.order);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.rating, this.comment, this.order);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(rating=" + this.rating + ", comment=" + this.comment
                + ", order=" + this.order + ")";
    }

    /**
     * The rated order, given by its id.
     */
    public static final class RatedOrder {

        @SerializedName("id")
        private int id;

        public final int getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof RatedOrder && this.id == ((RatedOrder) other).id);
        }

        @Override
        public int hashCode() {
            return this.id;
        }

        @Override
        public String toString() {
            return "RatedOrder(id=" + this.id + ")";
        }
    }
}
