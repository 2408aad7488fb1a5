package shops;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.shop.ShopChainDto;
import ua.com.wl.dlp.data.db.entities.embedded.shop.Contacts;
import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopIcon;

/**
 * One shop as GET /api/mobile/v2/shop/{shop_id}/ returns it (also the shop of a check and of a
 * coupon offer): the common shop fields plus its description, chain (null for a shop outside any
 * chain), contacts, services and photos. Stored as app.shop.model.Shop.
 */
public final class ShopDto extends ShopItem {

    @SerializedName("about")
    private String about;

    @SerializedName("chain")
    private ShopChainDto chain;

    @SerializedName("contacts")
    private Contacts contacts;

    @SerializedName("available_services")
    private List<ShopIcon> services;

    @SerializedName("thumb_photos")
    private List<String> thumbPhotoUrls;

    public final String getAbout() {
        return this.about;
    }

    public final ShopChainDto getChain() {
        return this.chain;
    }

    public final Contacts getContacts() {
        return this.contacts;
    }

    public final List<ShopIcon> getServices() {
        return this.services;
    }

    public final List<String> getThumbPhotoUrls() {
        return this.thumbPhotoUrls;
    }
}
