/*
 * Holds a product's id and name in final fields set by the constructor, with value equality,
 * hashing and text form over both.
 */
package products;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * The product of a stored receipt line (products.ProductItem): its id and name.
 */
public final class Product {

    @SerializedName("id")
    public final int id;

    @SerializedName("name")
    public final String name;

    public Product(int id, String name) {
        this.id = id;
        this.name = name;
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
        // id compares with == and name with Objects.equals, so two products with the same id but a
        // different or null name are unequal.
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
