/*
 * Models one catalogue offer and works out which price to show from its variant and promotion
 * data. getVariantDisplay is the entry point for the shown price: it asks isDiscountPromotion,
 * which rests on isPromotionActive and isAllOverallPromotion, and otherwise falls back to
 * getVariantValue, which picks a price by the variant's type. The 22 constructor fields are final
 * and drive equals, hashCode, toString, copy and copyWithDefaults. count and selectedWeight are
 * mutable, are not constructor parameters and are left out of all of those methods. Because copy
 * builds through the constructor, a copied offer always restarts with count 0 and selectedWeight
 * -1.0F.
 */
package offer;

import offers2.OfferDatesRange;
import offers2.OfferPermissions;

import offervariant.CartItemOffer;
import offerpromotion.PromotionInfo;

import ua.com.wl.dlp.data.db.entities.embedded.offer.variety.OfferVariantType;
import ua.com.wl.dlp.data.db.entities.embedded.promotion.PromotionOverallType;

public final class Offer {

    /**
     * This is the only primitive among the compared fields, so equals checks it with != before any
     * a_2.g call, and hashCode starts from it.
     */
    public final int id;
    public final String name;
    public final String about;
    public final String imageUrl;
    public final String thumbImageUrl;
    public final String outcome;
    public final String ingredients;
    public final String description;
    public final String publicationStartDate;
    public final String publicationFinalDate;
    public final Boolean isNovelty;
    public final OfferDatesRange noveltyDatesRange;
    public final Boolean isFavourite;
    public final Boolean isPriceHidden;
    /**
     * Holds both prices read by getVariantDisplay and getVariantValue; when it is null, both
     * methods return null.
     */
    public final CartItemOffer variant;
    /**
     * When null, isPromotionActive is false, and so every promotion predicate in this class is
     * false as well.
     */
    public final PromotionInfo promotions;
    public final OfferPermissions permissions;
    public final String amountPerView;
    /**
     * isBonusesPerViewPending reads this together with isBonusesPerViewCollected; there a null
     * value counts as not available.
     */
    public final Boolean isBonusesPerViewAvailable;
    public final Boolean isBonusesPerViewCollected;
    public final Boolean isWeight;
    public final Float weightUnit;
    /**
     * Not a constructor parameter, so it starts at Java's default 0; it is left out of equals,
     * hashCode, toString and copy, so two offers differing only in count are equal.
     */
    public int count;
    /**
     * Mutable like count and likewise excluded from equals, hashCode, toString and copy; the
     * constructor sets it to -1.0F.
     */
    public float selectedWeight;

    /**
     * When isDiscountPromotion holds, this returns variant.discountPrice, or null if variant is
     * null; otherwise it uses getVariantValue. Because isDiscountPromotion is also true for an
     * active promotion of overall type ALL, such offers show the discount price too.
     */
    public final String getVariantDisplay() {
        String display;
        if (this.isDiscountPromotion()) {
            CartItemOffer discount = this.variant;
            display = discount != null ? discount.discountPrice : null;
        } else {
            display = this.getVariantValue();
        }

        return display;
    }

    /**
     * Picks the price by variant.type: tradeItemPrice for TRADE_ITEM and price for PRODUCT. Any
     * other type, a null variant or a null type leaves the result null.
     */
    public final String getVariantValue() {
        CartItemOffer variant = this.variant;
        String value = null;
        OfferVariantType type = variant != null ? variant.type : null;
        if (type != null) {
            switch (type) {
                case TRADE_ITEM:
                    Integer tradeItemId = variant.id;
                    com.afollestad.materialdialogs.utils.a_2.p(tradeItemId);
                    // If the id is null, the method stops at or before this unboxing, so a
                    // TRADE_ITEM variant with no id never reaches tradeItemPrice.
                    tradeItemId.intValue();
                    value = variant.tradeItemPrice;
                    break;
                case PRODUCT:
                    Integer productId = variant.id;
                    com.afollestad.materialdialogs.utils.a_2.p(productId);
                    // The same unboxing as in the TRADE_ITEM branch: a PRODUCT variant with a null
                    // id stops at or before this line, and price is never read.
                    productId.intValue();
                    // amount, price and unit are each passed to a_2.p, but only price becomes the
                    // returned value.
                    com.afollestad.materialdialogs.utils.a_2.p(variant.amount);
                    value = variant.price;
                    com.afollestad.materialdialogs.utils.a_2.p(value);
                    com.afollestad.materialdialogs.utils.a_2.p(variant.unit);
                    break;
                default:
                    break;
            }
        }

        return value;
    }

    /**
     * Every promotion predicate in this class starts from this check, so an inactive or missing
     * promotions block makes all of them false.
     */
    public final boolean isPromotionActive() {
        PromotionInfo promotions = this.promotions;
        return promotions != null && com.afollestad.materialdialogs.utils.a_2.g(promotions.isActive, Boolean.TRUE);
    }

    /**
     * Takes every field except count and selectedWeight; count keeps its default 0, and
     * selectedWeight is assigned after all the parameters.
     */
    public Offer(int id, String name, String about, String imageUrl, String
            thumbImageUrl, String outcome, String ingredients, String description,
            String publicationStartDate, String publicationFinalDate, Boolean isNovelty,
            OfferDatesRange noveltyDatesRange, Boolean isFavourite, Boolean isPriceHidden,
            CartItemOffer variant, PromotionInfo promotions, OfferPermissions permissions,
            String amountPerView, Boolean isBonusesPerViewAvailable, Boolean isBonusesPerViewCollected,
            Boolean isWeight, Float weightUnit) {

        super();
        this.id = id;
        this.name = name;
        this.about = about;
        this.imageUrl = imageUrl;
        this.thumbImageUrl = thumbImageUrl;
        this.outcome = outcome;
        this.ingredients = ingredients;
        this.description = description;
        this.publicationStartDate = publicationStartDate;
        this.publicationFinalDate = publicationFinalDate;
        this.isNovelty = isNovelty;
        this.noveltyDatesRange = noveltyDatesRange;
        this.isFavourite = isFavourite;
        this.isPriceHidden = isPriceHidden;
        this.variant = variant;
        this.promotions = promotions;
        this.permissions = permissions;
        this.amountPerView = amountPerView;
        this.isBonusesPerViewAvailable = isBonusesPerViewAvailable;
        this.isBonusesPerViewCollected = isBonusesPerViewCollected;
        this.isWeight = isWeight;
        this.weightUnit = weightUnit;
        // copy goes through this constructor, so a copied offer gets -1.0F back here rather than
        // the source's selectedWeight.
        this.selectedWeight = -1.0F;
    }

    // A set bit in mask takes that field from offer; a clear bit takes it from the matching
    // argument.
    public static Offer copyWithDefaults(Offer offer, int id, String name, String about, String imageUrl, String thumbImageUrl,
                                         String outcome, String ingredients, String description, String publicationStartDate,
                                         String publicationFinalDate, Boolean isNovelty, OfferDatesRange noveltyDatesRange,
                                         Boolean isFavourite, Boolean isPriceHidden, CartItemOffer variant, PromotionInfo promotions,
                                         OfferPermissions permissions, String amountPerView, Boolean isBonusesPerViewAvailable,
                                         Boolean isBonusesPerViewCollected, Boolean isWeight, Float weightUnit, int mask) {
        // Bit k selects the k-th constructor parameter in order, using 22 bits for 22 fields, and
        // any higher bits have no effect. Example: mask 3 keeps offer.id and offer.name and takes
        // the other 20 fields from the arguments, while mask 4194303 (bits 0 to 21 set) gives a
        // field-for-field copy of offer, still with count 0 and selectedWeight -1.0F.
        return offer.copy((mask & 1) != 0 ? offer.id : id, (mask & 2) != 0 ? offer.name : name, (mask & 4) != 0 ? offer.about : about, (mask & 8) != 0 ? offer.imageUrl : imageUrl, (mask & 16) != 0 ? offer.thumbImageUrl : thumbImageUrl, (mask & 32) != 0 ? offer.outcome : outcome, (mask & 64) != 0 ? offer.ingredients : ingredients, (mask & 128) != 0 ?
                offer.description : description, (mask & 256) != 0 ? offer.publicationStartDate : publicationStartDate, (mask & 512) != 0 ? offer.publicationFinalDate : publicationFinalDate, (mask & 1024) != 0 ? offer.isNovelty : isNovelty, (mask & 2048) != 0 ? offer.noveltyDatesRange : noveltyDatesRange, (mask & 4096) != 0 ? offer.isFavourite : isFavourite, (mask & 8192) != 0 ?
                offer.isPriceHidden : isPriceHidden, (mask & 16384) != 0 ? offer.variant : variant, (mask & 32768) != 0 ?
                offer.promotions : promotions, (mask & 65536) != 0 ? offer.permissions : permissions, (mask & 131072) != 0 ?
                offer.amountPerView : amountPerView, (mask & 262144) != 0 ? offer.isBonusesPerViewAvailable : isBonusesPerViewAvailable, (mask & 524288) != 0 ? offer.isBonusesPerViewCollected : isBonusesPerViewCollected, (mask & 1048576) != 0 ? offer.isWeight : isWeight, (mask & 2097152) != 0 ? offer.weightUnit : weightUnit);
    }

    /**
     * Delegates to the constructor, so the new instance does not carry over this instance's count
     * or selectedWeight.
     */
    public final Offer copy(int id, String name, String about, String imageUrl, String
            thumbImageUrl, String outcome, String ingredients, String description,
            String publicationStartDate, String publicationFinalDate, Boolean isNovelty,
            OfferDatesRange noveltyDatesRange, Boolean isFavourite, Boolean isPriceHidden,
            CartItemOffer variant, PromotionInfo promotions, OfferPermissions permissions,
            String amountPerView, Boolean isBonusesPerViewAvailable, Boolean isBonusesPerViewCollected,
            Boolean isWeight, Float weightUnit) {
        return new Offer(id, name, about, imageUrl, thumbImageUrl, outcome, ingredients, description, publicationStartDate,
                publicationFinalDate, isNovelty, noveltyDatesRange, isFavourite, isPriceHidden, variant, promotions, permissions, amountPerView, isBonusesPerViewAvailable, isBonusesPerViewCollected, isWeight, weightUnit);
    }

    /**
     * Prints the 22 constructor fields in declaration order; count and selectedWeight are omitted.
     */
    public String toString() {
        return "Offer(id=" + this.id + ", name=" + this.name + ", about=" + this.about + ", imageUrl=" + this.imageUrl + ", thumbImageUrl=" + this.thumbImageUrl + ", outcome=" + this.outcome + ", ingredients=" + this.ingredients + ", description=" + this.description + ", publicationStartDate=" + this.publicationStartDate + ", publicationFinalDate=" + this.publicationFinalDate + ", isNovelty=" + this.isNovelty + ", noveltyDatesRange=" + this.noveltyDatesRange + ", isFavourite=" + this.isFavourite + ", isPriceHidden=" + this.isPriceHidden + ", variant=" + this.variant + ", promotions=" + this.promotions + ", permissions=" + this.permissions + ", amountPerView=" + this.amountPerView + ", isBonusesPerViewAvailable=" + this.isBonusesPerViewAvailable + ", isBonusesPerViewCollected=" + this.isBonusesPerViewCollected + ", isWeight=" + this.isWeight + ", weightUnit=" + this.weightUnit + ")";
    }

    /**
     * Folds the same 22 fields that equals checks, in declaration order, with multiplier 31 and a
     * null field counting as 0. Example: id 2 with every other field null gives 2 * 31^21, which
     * wraps in int arithmetic.
     */
    public int hashCode() {
        int result = this.id * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.about != null ? this.about.hashCode() : 0)) * 31;
        result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
        result = (result + (this.thumbImageUrl != null ? this.thumbImageUrl.hashCode() : 0)) * 31;
        result = (result + (this.outcome != null ? this.outcome.hashCode() : 0)) * 31;
        result = (result + (this.ingredients != null ? this.ingredients.hashCode() : 0)) * 31;
        result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
        result = (result + (this.publicationStartDate != null ? this.publicationStartDate.hashCode() : 0)) * 31;
        result = (result + (this.publicationFinalDate != null ? this.publicationFinalDate.hashCode() : 0)) * 31;
        result = (result + (this.isNovelty != null ? this.isNovelty.hashCode() : 0)) * 31;
        result = (result + (this.noveltyDatesRange != null ? this.noveltyDatesRange.hashCode() : 0)) * 31;
        result = (result + (this.isFavourite != null ? this.isFavourite.hashCode() : 0)) * 31;
        result = (result + (this.isPriceHidden != null ? this.isPriceHidden.hashCode() : 0)) * 31;
        result = (result + (this.variant != null ? this.variant.hashCode() : 0)) * 31;
        result = (result + (this.promotions != null ? this.promotions.hashCode() : 0)) * 31;
        result = (result + (this.permissions != null ? this.permissions.hashCode() : 0)) * 31;
        result = (result + (this.amountPerView != null ? this.amountPerView.hashCode() : 0)) * 31;
        result = (result + (this.isBonusesPerViewAvailable != null ? this.isBonusesPerViewAvailable.hashCode() : 0)) * 31;
        result = (result + (this.isBonusesPerViewCollected != null ? this.isBonusesPerViewCollected.hashCode() : 0)) * 31;
        result = (result + (this.isWeight != null ? this.isWeight.hashCode() : 0)) * 31;
        return result + (this.weightUnit != null ? this.weightUnit.hashCode() : 0);
    }

    public final String getDescription() {
        return this.description;
    }

    public final Boolean getPriceHidden() {
        return this.isPriceHidden;
    }

    public final String getIngredients() {
        return this.ingredients;
    }

    public final String getOutcome() {
        return this.outcome;
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Checks identity, then type, then id, then each remaining field pair through a_2.g in
     * declaration order, returning false at the first pair for which a_2.g returns false. count
     * and selectedWeight take no part, which keeps equals consistent with hashCode.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Offer) {
                Offer offer = (Offer)other;
                if (this.id != offer.id) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.name, offer.name)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.about, offer.about)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.imageUrl, offer.imageUrl)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.thumbImageUrl, offer.thumbImageUrl)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.outcome, offer.outcome)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.ingredients, offer.ingredients)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.description, offer.description)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.publicationStartDate, offer.publicationStartDate)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.publicationFinalDate, offer.publicationFinalDate)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.isNovelty, offer.isNovelty)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.noveltyDatesRange, offer.noveltyDatesRange)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.isFavourite, offer.isFavourite)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.isPriceHidden, offer.isPriceHidden)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.variant, offer.variant)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.promotions, offer.promotions)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.permissions, offer.permissions)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.amountPerView, offer.amountPerView)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.isBonusesPerViewAvailable, offer.isBonusesPerViewAvailable)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.isBonusesPerViewCollected, offer.isBonusesPerViewCollected)) {
                    return false;
                } else if (!com.afollestad.materialdialogs.utils.a_2.g(this.isWeight, offer.isWeight)) {
                    return false;
                } else {
                    return com.afollestad.materialdialogs.utils.a_2.g(this.weightUnit, offer.weightUnit);
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final OfferPermissions getPermissions() {
        return this.permissions;
    }

    public final String getAmountPerView() {
        return this.amountPerView;
    }

    /**
     * True only when isBonusesPerViewAvailable is TRUE and isBonusesPerViewCollected is FALSE.
     * Example: available TRUE with collected null gives false, because a null in either field
     * counts as not pending.
     */
    public final boolean isBonusesPerViewPending() {
        Boolean isAvailable = this.isBonusesPerViewAvailable;
        boolean checkAvailable = isAvailable != null ? isAvailable : false;
        if (checkAvailable) {
            isAvailable = this.isBonusesPerViewCollected;
            checkAvailable = isAvailable != null ? !isAvailable : false;
        } else {
            checkAvailable = false;
        }
        return checkAvailable;
    }

    /**
     * Needs an active promotion whose overall type is CASH_BACK or ALL. With type ALL, both this
     * method and isDiscountPromotion return true at once.
     */
    public final boolean isCashBackPromotion() {
        if (this.isPromotionActive()) {
            if (!this.isAllOverallPromotion()) {
                PromotionInfo promotions = this.promotions;
                if ((promotions != null ? promotions.getOverallType() : null) != PromotionOverallType.CASH_BACK) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same structure as isCashBackPromotion but for DISCOUNT; getVariantDisplay relies on this
     * result to switch to variant.discountPrice.
     */
    public final boolean isDiscountPromotion() {
        if (this.isPromotionActive()) {
            if (!this.isAllOverallPromotion()) {
                PromotionInfo promotions = this.promotions;
                if ((promotions != null ? promotions.getOverallType() : null) != PromotionOverallType.DISCOUNT) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for an active promotion whose getOverallType() is ALL; a null overall type gives
     * false.
     */
    public final boolean isAllOverallPromotion() {
        boolean result;
        if (this.isPromotionActive()) {
            PromotionOverallType overallType;
            PromotionInfo promotions = this.promotions;
            if (promotions != null) {
                overallType = promotions.getOverallType();
            } else {
                overallType = null;
            }

            if (overallType == PromotionOverallType.ALL) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

}
