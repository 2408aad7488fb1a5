package entity;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The offer a pre-order receipt line was ordered as ("offer" of the line): its id, which opens the offer
 * screen, and its name.
 */
public final class Product {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Product)) {
            return false;
        }
        Product that = (Product) other;
        return this.id == that.id
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return "Product(id=" + this.id + ", name=" + this.name + ")";
    }
}
