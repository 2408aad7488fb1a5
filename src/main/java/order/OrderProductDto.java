/*
 * Gson-mapped product inside an order. It holds an id, a name, a price kept as text, an optional
 * photo and a nested OrderProductCategoryDto. equals compares id, name, price, photo and category
 * in that order and returns false at the first mismatch. hashCode folds the same five fields with
 * multiplier 31, so the two stay consistent.
 */
package order;

import com.afollestad.materialdialogs.utils.a_2;

import com.google.gson.annotations.SerializedName;

public final class OrderProductDto {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    @SerializedName("photo")
    private String photo;

    @SerializedName("category")
    private OrderProductCategoryDto category;

    public final OrderProductCategoryDto getCategory() {
        return category;
    }

    public final int getId() {
        return id;
    }

    public final String getPhoto() {
        return photo;
    }

    public final String getName() {
        return name;
    }

    public final String getPrice() {
        return price;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof OrderProductDto)) {
            return false;
        } else {
            OrderProductDto other = (OrderProductDto) object;
            if (this.id != other.id) {
                return false;
            } else if (!a_2.g(this.name, other.name)) {
                return false;
            } else if (!a_2.g(this.price, other.price)) {
                return false;
            } else if (!a_2.g(this.photo, other.photo)) {
                return false;
            } else {

                // The nested category is compared last, only after the id and all three strings
                // already match.
                return a_2.g(this.category, other.category);
            }
        }
    }

    public int hashCode() {
        int result = this.id;
        // photo is the only field guarded here and adds 0 when null. name, price and category must
        // be present, or this throws NullPointerException.
        return (((result * 31 + this.name.hashCode()) * 31 + this.price.hashCode()) * 31 + (this.photo == null ? 0 : this.photo.hashCode())) * 31 + this.category.hashCode();
    }

    public String toString() {
        // The photo field is printed under the label imageUrl. The category is appended through
        // its own toString.
        return "OrderProductDto(id=" + this.id + ", name=" + this.name + ", price=" + this.price + ", imageUrl=" + this.photo + ", category=" + this.category + ')';
    }
}
