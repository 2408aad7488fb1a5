/*
 * Holds a charity's id and name as Gson maps them from JSON through the SerializedName keys, with
 * equality over both fields and a matching hash and text form.
 */
package charity;

import com.google.gson.annotations.SerializedName;

import com.afollestad.materialdialogs.utils.a_2;

public final class Charity {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Charity)) {
            return false;
        }
        return this.id == ((Charity) object).id && a_2.g(this.name,
                ((Charity) object).name);
    }

    @Override
    public int hashCode() {
        // Example: id 2 adds 62 to the name's hash; because 31 is odd, different ids with the same
        // name always give different hashes.
        return this.name.hashCode() + this.id * 31;
    }

    @Override
    public String toString() {
        return "Charity(id=" + this.id + ", name=" + this.name + ")";
    }
}
