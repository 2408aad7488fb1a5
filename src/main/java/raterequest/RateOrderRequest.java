package raterequest;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Body of PATCH api/mobile/v1/consumer/order-rates/{order_id}/: the stars the consumer gave an
 * order and an optional comment.
 */
public final class RateOrderRequest {

    @SerializedName("rating")
    private final Integer rating;

    @SerializedName("comment")
    private final String comment;

    public RateOrderRequest(Integer rating, String comment) {
        this.rating = rating;
        this.comment = comment;
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final String getComment() {
        return this.comment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RateOrderRequest)) {
            return false;
        }
        RateOrderRequest that = (RateOrderRequest) other;
        return Objects.equals(this.rating, that.rating) && Objects.equals(this.comment, that.comment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.rating, this.comment);
    }

    @Override
    public String toString() {
        return "RateOrderRequest(rating=" + this.rating + ", comment=" + this.comment + ")";
    }

    /**
     * Filled by the rating dialog, then turned into the request by the constructor.
     */
    public static final class Builder {
        public Integer rating;
        public String comment;
    }
}
