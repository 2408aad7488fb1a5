package shops;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.shop.ShopChainDto;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;

/**
 * One shop of the paged list GET /api/mobile/v2/shop/: the common shop fields plus its
 * description, chain (null for a shop outside any chain), contacts, distance from the position
 * sent in the Geo-Position header, photos and the services it offers, as items of type T.
 */
public final class ShopPageDto<T> extends ShopItem {

    @SerializedName("about")
    private String about;

    @SerializedName("chain")
    private ShopChainDto chain;

    @SerializedName("contacts")
    private Contacts contacts;

    @SerializedName("distance")
    private String distance;

    @SerializedName("thumb_photos")
    private List<String> thumbPhotoUrls;

    @SerializedName("available_services")
    private List<T> services;

    public final String getAbout() {
        return this.about;
    }

    public final ShopChainDto getChain() {
        return this.chain;
    }

    public final Contacts getContacts() {
        return this.contacts;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final List<String> getThumbPhotoUrls() {
        return this.thumbPhotoUrls;
    }

    public final List<T> getServices() {
        return this.services;
    }
}
