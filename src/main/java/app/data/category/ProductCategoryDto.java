/*
 * Holds one product category read from JSON by Gson: its own id, the id of its parent category,
 * and its name. Equality, hashing and the text form each cover all three fields.
 */
package app.data.category;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

public final class ProductCategoryDto {
    @SerializedName("id")
    private int id;

    @SerializedName("parent_id")
    private int parentId;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getParentId() {
        return this.parentId;
    }

    @Override
    public boolean equals(Object p0) {
        if (this != p0) {
            if (!(p0 instanceof ProductCategoryDto)) {
                return false;}
            else {
                ProductCategoryDto p02; p02 = (ProductCategoryDto)p0;
                if (this.id != p02.id) {
                    return false;
                }
                else if (this.parentId != p02.parentId) {
                    return false;
                }
                else {
                    return a_2.g(this.name, p02.name);
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Mixes id, then parentId, then name, with multiplier 31. For id 1 and parentId 2 this
        // gives 31 * 33 + name.hashCode() = 1023 + name.hashCode(). The name must be non-null
        // here, or this call throws NullPointerException.
        return 31 * (31 * this.id + this.parentId) + this.name.hashCode();
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("ProductCategoryDto(id=").append(this.id).append(", parentId=").append(this.parentId).append(", name=").append(this.name).append(")").toString();
    }
}
