package orderinfo;

import java.util.Objects;

/**
 * The staff member who served an order, as stored with the order (Room-embedded in orders.Order, columns
 * staff_id and staff_full_name).
 */
public final class OrderStaff {

    public final Integer id;

    public final String fullName;

    public OrderStaff(Integer id, String fullName) {
        this.id = id;
        this.fullName = fullName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderStaff)) {
            return false;
        }
        OrderStaff that = (OrderStaff) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.fullName, that.fullName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.fullName);
    }

    @Override
    public String toString() {
        return "OrderStaff(id=" + this.id + ", fullName=" + this.fullName + ")";
    }
}
