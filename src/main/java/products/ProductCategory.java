/*
 * Immutable category record with a nullable id, parentId and name, exposed as public final fields
 * rather than getters. The no-argument constructor delegates with three nulls. hashCode maps each
 * null field to 0, and equals compares the three fields through a_2.g.
 */
package products;

import com.afollestad.materialdialogs.utils.a_2;

public final class ProductCategory {

    public final Integer id;

    public final Integer parentId;

    public final String name;

    /**
     * Produces a category whose three fields are all null, and whose hashCode is therefore 0.
     */
    public ProductCategory() {
        this(null, null, null);
    }

    public ProductCategory(Integer id, Integer parentId, String name) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof ProductCategory)) return false;

        ProductCategory that = (ProductCategory) other;
        if (!a_2.g(this.id, that.id)) return false;

        if (!a_2.g(this.parentId, that.parentId)) return false;

        return a_2.g(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Worked example: id 4 with a null parentId and null name gives (4*31+0)*31+0 = 3844.
        int result = this.id == null ? 0 : this.id.hashCode();

        result = result * 31 + (this.parentId == null ? 0 : this.parentId.hashCode());

        return result * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public String toString() {
        return "ProductCategory(id=" + this.id + ", parentId=" + this.parentId
                + ", name=" + this.name + ")";
    }
}
