/*
 * Gson-mapped product category with an integer id and a name, both exposed through getters. equals
 * checks the id first and compares names only when the ids match. hashCode mixes both fields with
 * multiplier 31.
 */
package order;

import com.afollestad.materialdialogs.utils.a_2;

import com.google.gson.annotations.SerializedName;

public final class OrderProductCategoryDto {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrderProductCategoryDto)) {
            return false;
        } else {
            OrderProductCategoryDto other = (OrderProductCategoryDto) object;
            if (this.id != other.id) {
                return false;
            } else {

                return a_2.g(this.name, other.name);
            }
        }
    }

    public int hashCode() {
        // Assumes name is non-null; a missing name makes this throw NullPointerException. For
        // example, id 2 with name "A" gives 2*31 + 65 = 127.
        return this.id * 31 + this.name.hashCode();
    }

    public String toString() {
        return "OrderProductCategoryDto(id=" + this.id + ", name=" + this.name + ')';
    }
}
