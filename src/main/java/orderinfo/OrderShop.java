/*
 * Value holder for the shop part of a stored order, compared and hashed over all four fields. Each
 * field may be null. Objects.equals and Objects.hash treat two nulls as equal, so two shops with
 * every field null are equal.
 */
package orderinfo;

import java.util.Objects;

/**
 * The shop an order was made in, as stored with the order (Room-embedded in orders.Order, columns shop_id,
 * shop_name, shop_address and shop_thumb_logo_url).
 */
public final class OrderShop {

    public final Integer id;

    public final String name;

    public final String address;

    public final String thumbLogoUrl;

    public OrderShop(Integer id, String name, String address, String thumbLogoUrl) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.thumbLogoUrl = thumbLogoUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderShop)) {
            return false;
        }
        OrderShop that = (OrderShop) other;
        // A matching id is not enough for equality. A changed name, address or logo URL makes two
        // shops with the same id unequal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.name, that.name)
                && Objects.equals(this.address, that.address)
                && Objects.equals(this.thumbLogoUrl, that.thumbLogoUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps hashCode consistent with it.
        return Objects.hash(this.id, this.name, this.address, this.thumbLogoUrl);
    }

    @Override
    public String toString() {
        return "OrderShop(id=" + this.id + ", name=" + this.name + ", address=" + this.address + ", thumbLogoUrl=" + this.thumbLogoUrl + ")";
    }
}
