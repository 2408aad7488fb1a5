/*
 * Gson-mapped record of an offer inside a promotion, read from the JSON keys id, name,
 * short_description and item. The class declares no constructor or setters, so Gson fills the
 * private fields reflectively. equals, hashCode and toString all cover the same four fields.
 */
package promotion;

import items.Item;

public final class PromotionOffer {
    @com.google.gson.annotations.SerializedName("id")
    private int id;

    @com.google.gson.annotations.SerializedName("name")
    private String name;

    @com.google.gson.annotations.SerializedName("short_description")
    private String shortDescription;

    @com.google.gson.annotations.SerializedName("item")
    private Item item;

    /**
     * The primitive id decides first without any call; name, shortDescription and item then go
     * through a_2.g in that order, and the first false result ends the check.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromotionOffer) {
                PromotionOffer localObj = (PromotionOffer)obj;
                if (this.id != localObj.id) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.name, localObj.name)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.shortDescription, localObj.shortDescription)) {
                    return false;
                } else {
                    return com.afollestad.materialdialogs.utils.a_2.g(this.item, localObj.item);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Hashing treats a null name, shortDescription or item as zero, matching equals.
        int result = this.id;
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.shortDescription == null ? 0 : this.shortDescription.hashCode());
        // Example: id 1 with the other three fields null gives 1 * 31 * 31 * 31 = 29791.
        return result * 31 + (this.item == null ? 0 : this.item.hashCode());
    }

    public String toString() {
        int localId = this.id;
        String localName = this.name;
        String localShortDescription = this.shortDescription;
        Item localItem = this.item;
        // The printed labels differ from the field names: shortDescription prints as about, item
        // prints as variant, and the class prints as PromotionOfferDto.
        return "PromotionOfferDto(id=" + localId + ", name=" + localName + ", about=" + localShortDescription + ", variant=" + localItem + ")";
    }
}
