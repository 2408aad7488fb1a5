package response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A chain shop that also carries its photo list (the shops of a detailed chain, shops.ShopDetails).
 */
public class ChainShopResponse extends ShopResponse {

    @SerializedName("thumb_photos")
    private List<String> thumbPhotos;

    public final List<String> getThumbPhotos() {
        return this.thumbPhotos;
    }
}
