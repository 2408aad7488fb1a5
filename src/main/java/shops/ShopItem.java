package shops;

import app.shop.ShopCityDto;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;

/**
 * What every shop the shop and chain APIs send has: id, name, address, city, location, work-schedule text,
 * whether it is still pending, its permissions, logo and photo. The kinds of shop items extend it.
 */
public abstract class ShopItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private ShopCityDto city;

    @SerializedName("location")
    private ShopLocation location;

    @SerializedName("schedule")
    private String schedule;

    @SerializedName("is_pending")
    private boolean isPending;

    @SerializedName("permissions")
    private ShopPermissionsDto permissions;

    @SerializedName("thumb_logo")
    private String thumbLogoUrl;

    @SerializedName("thumb_photo")
    private String thumbPhotoUrl;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAddress() {
        return this.address;
    }

    public final ShopCityDto getCity() {
        return this.city;
    }

    public final ShopLocation getLocation() {
        return this.location;
    }

    public final String getSchedule() {
        return this.schedule;
    }

    public final boolean isPending() {
        return this.isPending;
    }

    public final ShopPermissionsDto getPermissions() {
        return this.permissions;
    }

    public final String getThumbLogoUrl() {
        return this.thumbLogoUrl;
    }

    public final String getThumbPhotoUrl() {
        return this.thumbPhotoUrl;
    }

}
