/*
 * Models a shop as fourteen final fields plus mutable fields for position, selection, booking
 * parameters and pre-order parameters. The constructors fill the final fields, set position to -1
 * and leave the booking and pre-order fields null. Only setDetails, setStats or direct writes to
 * those public fields fill them later. copy$default and the mask constructor use one mask bit per
 * parameter, in declaration order. equals and hashCode cover only the fourteen final fields, so
 * changing position, selection, details or stats never alters equality or hash.
 */
package app.shop.model;

import androidx.fragment.app.l_2;

import com.afollestad.materialdialogs.utils.a_2;

import java.util.List;

import shop.permissions.ShopPermissions;
import ua.com.wl.dlp.data.db.entities.embedded.shop.BookingParams;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopLocation;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopPreOrderParams;

public final class Shop {

    public final String about;
    public final List<ShopIcon> availableServices;
    public final String distance;

    /**
     * No constructor sets this field, so it is null until setDetails or a direct write, and copies
     * made by copy$default start with null again.
     */
    public BookingParams bookingParams;
    /**
     * Boxed, so it may be null; hashCode counts null as 0.
     */
    public final Boolean isPending;

    public final Contacts contacts;
    public final String schedule;
    /**
     * Starts false and is not part of equality or hashing, so a shop stored in a hash-based set or
     * map stays findable after it is selected.
     */
    public boolean selected;

    public final int shopId;

    public final ShopLocation location;

    /**
     * Null until setStats runs; getStats returns this field.
     */
    public ShopPreOrderParams preOrderParams;
    /** preOrderParams under the name the ordering screen's binding reads; setStats sets both. */
    public ShopPreOrderParams preOrder;
    public final String name;
    /**
     * Both constructors set this to -1; setPosition changes it without affecting equals or
     * hashCode.
     */
    public int position;
    public final ShopPermissions permissions;
    public final String address;

    public final String thumbLogoUrl;

    public final String thumbPhotoUrl;

    public final List<String> thumbPhotoUrls;

    /**
     * Bits 1 through 8192 double at each step and map in parameter order to shopId through
     * distance; for example, 16 is location and 8192 is distance. A set bit takes the value from
     * shop and a clear bit takes the argument. The result is built with the plain constructor, so
     * position, selected, booking and pre-order parameters are not carried over.
     */
    public static Shop copy$default(Shop shop, int shopId, String name, String about, String address, ShopLocation location, String schedule, Contacts contacts, Boolean isPending, ShopPermissions permissions, String thumbLogoUrl, String thumbPhotoUrl, List thumbPhotoUrls, List availableServices, String distance, int mask) {
        int newShopId;
        String newName;
        Boolean newIsPending;
        String newAbout;
        String newAddress;
        String newSchedule;
        String newThumbLogoUrl;
        if ((mask & 1) != 0) {
            newShopId = shop.shopId;
        } else {
            newShopId = shopId;
        }
        if ((mask & 2) != 0) {
            newName = shop.name;
        } else {
            newName = name;
        }
        if ((mask & 4) != 0) {
            newAbout = shop.about;
        } else {
            newAbout = about;
        }
        if ((mask & 8) != 0) {
            newAddress = shop.address;
        } else {
            newAddress = address;
        }
        // location, contacts and permissions reuse their parameter variables instead of new
        // locals, so after each block the parameter already holds the chosen value.
        if ((mask & 16) != 0) {
            location = shop.location;
        }
        ShopLocation newLocation = location;
        if ((mask & 32) != 0) {
            newSchedule = shop.schedule;
        } else {
            newSchedule = schedule;
        }
        if ((mask & 64) != 0) {
            contacts = shop.contacts;
        }
        Contacts newContacts = contacts;
        if ((mask & 128) != 0) {
            newIsPending = shop.isPending;
        } else {
            newIsPending = isPending;
        }
        if ((mask & 256) != 0) {
            permissions = shop.permissions;
        }
        ShopPermissions newPermissions = permissions;
        if ((mask & 512) != 0) {
            newThumbLogoUrl = shop.thumbLogoUrl;
        } else {
            newThumbLogoUrl = thumbLogoUrl;
        }
        // Bits 1024 to 8192 are resolved inline here. For example, mask 1024 with every other bit
        // clear keeps shop.thumbPhotoUrl and takes all other values from the arguments.
        return new Shop(newShopId, newName, newAbout, newAddress, newLocation, newSchedule, newContacts, newIsPending, newPermissions, newThumbLogoUrl, (mask & 1024) != 0 ? shop.thumbPhotoUrl : thumbPhotoUrl, (mask & 2048) != 0 ? shop.thumbPhotoUrls : thumbPhotoUrls, (mask & 4096) != 0 ? shop.availableServices : availableServices, (mask & 8192) != 0 ? shop.distance : distance);
    }

    /** The booking parameters (column prefix booking_param_), read by callers as details. */
    public final BookingParams getDetails() {
        return this.bookingParams;
    }

    /**
     * Replaces the booking parameters in place; the change has no effect on equals or hashCode.
     */
    public final void setDetails(BookingParams details) {
        this.bookingParams = details;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The pre-order parameters (column prefix pre_order_param_), read by callers as stats. */
    public final ShopPreOrderParams getStats() {
        return this.preOrderParams;
    }

    /**
     * Writing preOrderParams or preOrder directly instead of calling this method can leave
     * getStats and preOrder pointing at different objects.
     */
    public final void setStats(ShopPreOrderParams stats) {
        this.preOrderParams = stats;
        this.preOrder = stats;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Shop)) {
                return false;
            }
            Shop shop = (Shop) obj;
            if (this.shopId == shop.shopId && a_2.g(this.name, shop.name) && a_2.g(this.about, shop.about) && a_2.g(this.address, shop.address) && a_2.g(this.location, shop.location) && a_2.g(this.schedule, shop.schedule) && a_2.g(this.contacts, shop.contacts) && a_2.g(this.isPending, shop.isPending) && a_2.g(this.permissions, shop.permissions) && a_2.g(this.thumbLogoUrl, shop.thumbLogoUrl) && a_2.g(this.thumbPhotoUrl, shop.thumbPhotoUrl) && a_2.g(this.thumbPhotoUrls, shop.thumbPhotoUrls) && a_2.g(this.availableServices, shop.availableServices) && a_2.g(this.distance, shop.distance)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme across the fourteen final fields, with null as 0 and
        // int overflow wrapping. For example, shopId 2 with a null name gives withName = 62*31 =
        // 1922.
        int withId = this.shopId * 31;
        String name = this.name;
        int distanceHash = 0;
        int withName = (withId + (name == null ? 0 : name.hashCode())) * 31;
        String about = this.about;
        int withAbout = (withName + (about == null ? 0 : about.hashCode())) * 31;
        String address = this.address;
        int withAddress = (withAbout + (address == null ? 0 : address.hashCode())) * 31;
        ShopLocation location = this.location;
        int withLocation = (withAddress + (location == null ? 0 : location.hashCode())) * 31;
        String schedule = this.schedule;
        int withSchedule = (withLocation + (schedule == null ? 0 : schedule.hashCode())) * 31;
        Contacts contacts = this.contacts;
        int withContacts = (withSchedule + (contacts == null ? 0 : contacts.hashCode())) * 31;
        Boolean isPending = this.isPending;
        int withPending = (withContacts + (isPending == null ? 0 : isPending.hashCode())) * 31;
        ShopPermissions permissions = this.permissions;
        int withPermissions = (withPending + (permissions == null ? 0 : permissions.hashCode())) * 31;
        String thumbLogoUrl = this.thumbLogoUrl;
        int withLogo = (withPermissions + (thumbLogoUrl == null ? 0 : thumbLogoUrl.hashCode())) * 31;
        String thumbPhotoUrl = this.thumbPhotoUrl;
        int withPhoto = (withLogo + (thumbPhotoUrl == null ? 0 : thumbPhotoUrl.hashCode())) * 31;
        List<String> thumbPhotoUrls = this.thumbPhotoUrls;
        int withPhotos = (withPhoto + (thumbPhotoUrls == null ? 0 : thumbPhotoUrls.hashCode())) * 31;
        List<ShopIcon> availableServices = this.availableServices;
        int withServices = (withPhotos + (availableServices == null ? 0 : availableServices.hashCode())) * 31;
        String distance = this.distance;
        if (distance != null) {
            distanceHash = distance.hashCode();
        }
        return withServices + distanceHash;
    }

    /**
     * Returns the permissions passed at construction, which may be null; the field is final and
     * has no setter.
     */
    public final ShopPermissions getPermissions() {
        return this.permissions;
    }

    @Override
    public String toString() {
        int shopId = this.shopId;
        String name = this.name;
        String about = this.about;
        String address = this.address;
        ShopLocation location = this.location;
        String schedule = this.schedule;
        Contacts contacts = this.contacts;
        Boolean isPending = this.isPending;
        ShopPermissions permissions = this.permissions;
        String thumbLogoUrl = this.thumbLogoUrl;
        String thumbPhotoUrl = this.thumbPhotoUrl;
        List<String> thumbPhotoUrls = this.thumbPhotoUrls;
        List<ShopIcon> availableServices = this.availableServices;
        String distance = this.distance;
        StringBuilder builder = l_2.g("Shop(id=", shopId, ", name=", name, ", about=");
        l_2.k(builder, about, ", address=", address, ", location=");
        builder.append(location);
        builder.append(", schedule=");
        builder.append(schedule);
        builder.append(", contacts=");
        builder.append(contacts);
        builder.append(", isPending=");
        builder.append(isPending);
        builder.append(", permissions=");
        builder.append(permissions);
        builder.append(", thumbLogoUrl=");
        builder.append(thumbLogoUrl);
        builder.append(", thumbPhotoUrl=");
        builder.append(thumbPhotoUrl);
        builder.append(", thumbPhotoUrls=");
        builder.append(thumbPhotoUrls);
        builder.append(", availableServices=");
        builder.append(availableServices);
        builder.append(", distance=");
        builder.append(distance);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Leaves bookingParams, preOrderParams and preOrder null and selected false; only position is
     * set explicitly, to -1.
     */
    public Shop(int shopId, String name, String about, String address, ShopLocation location, String schedule, Contacts contacts, Boolean isPending, ShopPermissions permissions, String thumbLogoUrl, String thumbPhotoUrl, List<String> thumbPhotoUrls, List<ShopIcon> availableServices, String distance) {
        this.shopId = shopId;
        this.name = name;
        this.about = about;
        this.address = address;
        this.location = location;
        this.schedule = schedule;
        this.contacts = contacts;
        this.isPending = isPending;
        this.permissions = permissions;
        this.thumbLogoUrl = thumbLogoUrl;
        this.thumbPhotoUrl = thumbPhotoUrl;
        this.thumbPhotoUrls = thumbPhotoUrls;
        this.availableServices = availableServices;
        this.distance = distance;
        this.position = -1;
    }

    public Shop(int shopId, String name, String about, String address, ShopLocation location, String schedule, Contacts contacts, Boolean isPending, ShopPermissions permissions, String thumbLogoUrl, String thumbPhotoUrl, List thumbPhotoUrls, List availableServices, String distance, int mask) {
        // shopId is never masked, and bits 2 through 8192 replace the matching argument with null.
        // For example, mask 2 | 8192 builds a shop with no name and no distance.
        this(shopId, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : about, (mask & 8) != 0 ? null : address, (mask & 16) != 0 ? null : location, (mask & 32) != 0 ? null : schedule, (mask & 64) != 0 ? null : contacts, (mask & 128) != 0 ? null : isPending, (mask & 256) != 0 ? null : permissions, (mask & 512) != 0 ? null : thumbLogoUrl, (mask & 1024) != 0 ? null : thumbPhotoUrl, (mask & 2048) != 0 ? null : thumbPhotoUrls, (mask & 4096) != 0 ? null : availableServices, (mask & 8192) != 0 ? null : distance);
    }
}
