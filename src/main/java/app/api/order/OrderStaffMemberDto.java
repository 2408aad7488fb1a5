/*
 * Holds one staff member of an order as Gson fills it from the "id" and "full_name" keys, exposes
 * both through getters, and compares by id and then by name.
 */
package app.api.order;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class OrderStaffMemberDto {
    /**
     * The class itself never assigns these fields, so their values come only from Gson's
     * reflective writes during deserialization.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("full_name")
    private String fullName;

    public final String getFullName() {
        return this.fullName;
    }

    /**
     * Returns the value read from the JSON "id" key.
     */
    public final int getStaffMemberId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OrderStaffMemberDto)) {
            return false;
        } else {
            OrderStaffMemberDto that = (OrderStaffMemberDto) other;
            if (this.id != that.id) {
                return false;
            } else {
                return Objects.equals(this.fullName, that.fullName);
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination; for example, id 2 with a name hash h gives 62 + h.
        var result = this.id * 31;
        return result + this.fullName.hashCode();
    }

    public String toString() {
        return "OrderStaffMemberDto(id=" + this.id + ", fullName=" + this.fullName + ")";
    }
}
