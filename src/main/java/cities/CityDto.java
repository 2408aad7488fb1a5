/*
 * Holds one city that Gson fills from the JSON keys id and name, and compares cities by value over
 * both fields.
 */
package cities;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * A city as GET /api/mobile/v2/business/city/ lists it: id and name (shown in the sign-up city picker).
 */
public final class CityDto {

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
        if (!(other instanceof CityDto)) {
            return false;
        }
        CityDto that = (CityDto) other;
        // Both fields must match, so the same id under a different name is unequal; two null names
        // count as equal.
        return this.id == that.id
                && Objects.equals(this.name, that.name);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal cities always hash alike.
        return Objects.hash(this.id, this.name);
    }

    @Override
    public String toString() {
        return "CityDto(id=" + this.id + ", name=" + this.name + ")";
    }
}
