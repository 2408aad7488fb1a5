/*
 * Gson reads one shop service into this class, writing name and icon url by reflection; the
 * getters read them back. Equality, hash and text form all use both fields.
 */
package items;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

/**
 * One service a listed shop offers ("available_services" of a shop in GET /api/mobile/v2/shop/): its name and
 * icon, stored as a ShopIcon.
 */
public final class ShopPageItemDto {

    @SerializedName("name")
    private String name;

    @SerializedName("thumb_icon_url")
    private String thumbIconUrl;

    public final String getName() {
        return this.name;
    }

    public final String getThumbIconUrl() {
        return this.thumbIconUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopPageItemDto)) {
            return false;
        }
        ShopPageItemDto that = (ShopPageItemDto) other;
        // A service with the same name but a different icon url is a different value.
        return Objects.equals(this.name, that.name)
                && Objects.equals(this.thumbIconUrl, that.thumbIconUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.name, this.thumbIconUrl);
    }

    @Override
    public String toString() {
        return "ShopPageItemDto(name=" + this.name + ", thumbIconUrl=" + this.thumbIconUrl + ")";
    }
}
